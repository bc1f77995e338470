package rjw.net.baselibrary.bean;

import java.util.List;

/**
 * Client information returned by the log service
 */
public class GetServerBean {

    /**
     * 0 means success
     */
    private int state;
    private String msg;
    private ResultBean result;

    public static class ResultBean {
        /**
         * Client ip as seen by the service
         */
        private String client_ip;
        /**
         * Current server time (milliseconds)
         */
        private long net_ts;
        /**
         * Log upload addresses
         */
        private List<String> addrs;

        public String getClient_ip() {
            return client_ip;
        }

        public long getNet_ts() {
            return net_ts;
        }

        public List<String> getAddrs() {
            return addrs;
        }
    }
}
