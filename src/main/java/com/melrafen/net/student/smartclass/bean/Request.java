package com.melrafen.net.student.smartclass.bean;

public class Request {
    /**
     * Both parts start non-null, so toString works before any setter is called.
     */
    private Header header = new Header();
    private BaseRequestBody body = new BaseRequestBody();

    public BaseRequestBody getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }

    public void setBody(BaseRequestBody body) {
        this.body = body;
    }

    /**
     * Name used by the old send/receive code; same as getBody
     */
    public BaseRequestBody getBaseRequestBody() {
        return body;
    }

    /**
     * Name used by the old send/receive code; same as setBody
     */
    public void setBaseRequestBody(BaseRequestBody body) {
        this.body = body;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    @Override
    public String toString() {
        // A plain BaseRequestBody has no toString, so it prints as its class name and hash.
        return "Request{" +
                "header=" + header +
                ", body=" + body +
                '}';
    }
}
