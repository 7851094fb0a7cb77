// Stand-in for com.codename1.l10n.SimpleDateFormat (renamed g.f): hands on to the real SimpleDateFormat.
package com.codename1.g;

import com.codename1.l10n.SimpleDateFormat;
import java.util.Date;

public class f extends SimpleDateFormat implements a {
    public f(String pattern) { super(pattern); }

    public String a(Date date) { return format(date); }
}
