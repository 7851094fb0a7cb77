// Stand-in for com.codename1.ui.events.DataChangedListener (renamed o.b.d): the real interface.
package com.codename1.o.b;

import com.codename1.ui.events.DataChangedListener;

public interface d extends DataChangedListener {
}
