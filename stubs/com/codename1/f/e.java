// Stand-in for com.codename1.io.ConnectionRequest (renamed f.e): hands on to the real ConnectionRequest; the app overrides the renamed callbacks.
package com.codename1.f;

import com.codename1.io.ConnectionRequest;
import java.io.IOException;
import java.io.InputStream;

public class e extends ConnectionRequest {
    @Override
    protected void readResponse(InputStream in) throws IOException { a(in); }

    protected void a(InputStream in) throws IOException { super.readResponse(in); }

    @Override
    protected void handleErrorResponseCode(int code, String message) { a(code, message); }

    protected void a(int code, String message) { super.handleErrorResponseCode(code, message); }

    @Override
    protected void handleException(Exception err) { a(err); }

    protected void a(Exception err) { super.handleException(err); }

    public void a(boolean post) { setPost(post); }

    public void d(boolean failSilently) { setFailSilently(failSilently); }

    public void e(String url) { setUrl(url); }

    public void c(String key, String value) { addArgument(key, value); }

    public void a(String key, String value) { addRequestHeader(key, value); }
}
