package com.example.hxjblinklibrary.blinkble.entity;

/**
 * Reply to one lock command. cmd is the command byte it answers (4082 for disconnect and 4083 for
 * connect, which have no command byte); code is the lock's status, CODE_SUCCESS when the command
 * was carried out; body is the decoded payload or null.
 */
public class Response<T> {
    public static final int CODE_SUCCESS = 1;

    private final int cmd;
    private final int code;
    public T body;

    public Response(int cmd, int code, T body) {
        this.cmd = cmd;
        this.code = code;
        this.body = body;
    }

    public static <T> Response<T> success(int cmd, T body) {
        return new Response<>(cmd, CODE_SUCCESS, body);
    }

    public static <T> Response<T> error(int cmd, int code) {
        return new Response<>(cmd, code, null);
    }

    public boolean isSuccessful() {
        return code == CODE_SUCCESS;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    @Override
    public String toString() {
        return "Response{cmd=" + cmd + ", code=" + code + ", body=" + body + '}';
    }
}
