package rjw.net.baselibrary.iview;

import android.content.Context;

import com.melrafen.net.logcollectionlibrary.bean.Module;

/**
 * Common interface of the log collectors.
 * Each collector implements only the methods it uses; the other methods use the default
 * implementations here:
 * cache no data and record no action.
 */
public interface GodIFace {

    /**
     * Reads the locally cached log data
     */
    default void getData(Context context) {
    }

    /**
     * Uploads the cached log data
     */
    default void updateData() {
    }

    /**
     * Records one use of a module
     *
     * @param startTime         start time
     * @param endTime           end time
     * @param enterTime         entry time
     * @param event_id          event id
     * @param module_index      module level
     * @param trigger_id        name of the module that triggered it
     * @param module_index_id   id of the parent module
     * @param module_index_name name of the parent module
     */
    default void putData(Context context, long startTime, long endTime, long enterTime, String event_id,
                         int module_index, String trigger_id, String module_index_id, String module_index_name) {
    }

    /**
     * Records one use of a module
     */
    default void putData(Context context, Module mModule) {
    }

    /**
     * Whether there is cached data not yet uploaded; by default nothing is cached
     */
    default boolean isHaveCatchData() {
        return false;
    }

    /**
     * The action currently recorded; none by default
     */
    default String getAction(Context context) {
        return null;
    }

    /**
     * Records the current action
     */
    default void putAction(Context context, String action) {
    }
}
