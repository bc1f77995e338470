package rjw.net.baselibrary.iview;

import android.content.Context;

import com.melrafen.net.logcollectionlibrary.bean.Module;

/**
 * 日志采集的总接口。
 * 各个采集类只实现自己用到的方法，其余方法用这里的默认实现：
 * 不缓存任何数据、不记录任何动作。
 */
public interface GodIFace {

    /**
     * 读取本地缓存的日志数据
     */
    default void getData(Context context) {
    }

    /**
     * 上传缓存的日志数据
     */
    default void updateData() {
    }

    /**
     * 记录一次模块的使用
     *
     * @param startTime         开始时间
     * @param endTime           结束时间
     * @param enterTime         进入时间
     * @param event_id          事件id
     * @param module_index      模块层级
     * @param trigger_id        触发的模块名称
     * @param module_index_id   上级模块id
     * @param module_index_name 上级模块名称
     */
    default void putData(Context context, long startTime, long endTime, long enterTime, String event_id,
                         int module_index, String trigger_id, String module_index_id, String module_index_name) {
    }

    /**
     * 记录一次模块的使用
     */
    default void putData(Context context, Module mModule) {
    }

    /**
     * 是否有未上传的缓存数据，默认不缓存
     */
    default boolean isHaveCatchData() {
        return false;
    }

    /**
     * 当前记录的动作，默认没有
     */
    default String getAction(Context context) {
        return null;
    }

    /**
     * 记录当前的动作
     */
    default void putAction(Context context, String action) {
    }
}
