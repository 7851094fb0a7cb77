// Stand-in for com.codename1.ui.list.ListModel (renamed o.f.d): the real interface, its methods calling the renamed ones.
package com.codename1.o.f;

import com.codename1.o.w;
import com.codename1.ui.events.DataChangedListener;
import com.codename1.ui.events.SelectionListener;
import com.codename1.ui.list.ListModel;

public interface d extends ListModel<Object> {
    Object a(int index);
    int a();
    int b();
    void c(int index);
    void a(com.codename1.o.b.d l);
    void b(com.codename1.o.b.d l);
    void a(com.codename1.o.b.g l);
    void b(com.codename1.o.b.g l);
    void c(Object item);

    default Object getItemAt(int index) {
        Object item = a(index);
        return item instanceof w ? ((w) item).real : item;
    }
    default int getSize() { return a(); }
    default int getSelectedIndex() { return b(); }
    default void setSelectedIndex(int index) { c(index); }
    default void addDataChangedListener(DataChangedListener l) { a(data(l)); }
    default void removeDataChangedListener(DataChangedListener l) { b(data(l)); }
    default void addSelectionListener(SelectionListener l) { a(selection(l)); }
    default void removeSelectionListener(SelectionListener l) { b(selection(l)); }
    default void addItem(Object item) { c(item); }
    /**
     * An empty body in this stub, whereas ListModel declares removeItem for implementations to
     * remove the item at that index.
     */
    default void removeItem(int index) { }

    private static com.codename1.o.b.d data(DataChangedListener l) {
        return l instanceof com.codename1.o.b.d ? (com.codename1.o.b.d) l : new Data(l);
    }
    /** A real listener as a renamed one, equal for the same listener so that it can be removed again. */
    record Data(DataChangedListener l) implements com.codename1.o.b.d {
        public void dataChanged(int type, int index) { l.dataChanged(type, index); }
    }
    private static com.codename1.o.b.g selection(SelectionListener l) {
        return l instanceof com.codename1.o.b.g ? (com.codename1.o.b.g) l : l::selectionChanged;
    }
}
