// Stand-in for com.codename1.l10n.DateFormat (renamed g.a): the declared type of a g.f; parse hands on to the real DateFormat.
package com.codename1.g;

import com.codename1.l10n.DateFormat;
import com.codename1.l10n.ParseException;
import java.util.Date;

public interface a {
    default Date b(String source) throws ParseException { return ((DateFormat) this).parse(source); }
}
