// Stand-in for com.codename1.ui.spinner.Picker (renamed o.i.k): hands on to the real Picker.
package com.codename1.o.i;

import com.codename1.o.l;
import com.codename1.ui.spinner.Picker;
import java.util.Date;

public class k extends Picker implements l {
    public k() { }

    public void y(int type) { setType(type); }
    public void a(String[] values) { setStrings(values); }
    public void b(String value) { setSelectedString(value); }
    public void z(int index) { setSelectedStringIndex(index); }
    public void a(Date date) { setDate(date); }
    public Date ce() { return getDate(); }
    public String cf() { return getSelectedString(); }
}
