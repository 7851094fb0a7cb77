// Stand-in for com.codename1.io.Storage (renamed f.s): wraps the real Storage singleton.
package com.codename1.f;

import com.codename1.io.Storage;
import java.io.IOException;
import java.io.InputStream;

public class s {
    public final Storage real;

    public s(Storage real) { this.real = real; }

    public static s a() { return new s(Storage.getInstance()); }

    public boolean a(String name, Object value) { return real.writeObject(name, value); }

    public Object e(String name) { return real.readObject(name); }

    public InputStream c(String name) throws IOException { return real.createInputStream(name); }
}
