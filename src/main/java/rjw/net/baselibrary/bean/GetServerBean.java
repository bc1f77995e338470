package rjw.net.baselibrary.bean;

import java.util.List;

/**
 * 日志服务返回的客户端信息
 */
public class GetServerBean {

    /**
     * 0 表示成功
     */
    private int state;
    private String msg;
    private ResultBean result;

    public static class ResultBean {
        /**
         * 服务看到的客户端ip
         */
        private String client_ip;
        /**
         * 服务器当前时间（毫秒）
         */
        private long net_ts;
        /**
         * 日志上传地址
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
