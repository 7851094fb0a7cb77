/*
 * Static helpers over the shared records list of field maps, plus a few image and layout builders.
 * Each lookup scans records in order and compares numeric ids after passing each value through
 * stripDecimalPart. This lets a value whose text is "12.0" match 12, and "1.2E7" match 12000000.
 * The builders wrap a component or the large icon in a new container.
 */
package com.syvovia.isp.ui;

import com.codename1.o.e.c;
import com.codename1.o.l;
import com.codename1.o.n;
import com.codename1.o.v;
import com.codename1.o.y;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecordUtil {

    public static n createLargeIconPanel() {
        return wrapInGridThree(new y(Theme.loadImage("largeicon.png")));
    }

    public static n createLargeIconRow() {
        return wrapInGridFour(new y(Theme.loadImage("largeicon.png")));
    }

    /**
     * Returns the first record whose id matches, or null when none does.
     */
    public static Map<String, Object> findRecordById(long id) {
        for (Map<String, Object> record : records) {
            long recid = Long.parseLong(stripDecimalPart(String.valueOf(record.get("id"))));
            if (recid == id) {
                return record;
            }
        }
        return null;
    }

    /**
     * Returns 0 both when no record has this id and when the matching record's parentId is 0.
     */
    public static long findParentId(long id) {
        for (Map<String, Object> record : records) {
            long recid = Long.parseLong(stripDecimalPart(String.valueOf(record.get("id"))));
            if (recid == id) {
                return Long.parseLong(stripDecimalPart(String.valueOf(record.get("parentId"))));
            }
        }
        return 0L;
    }

    /**
     * A root is a record with parentId 0; returns the id of the first root with this template, or
     * -1 if there is none. Both fields are parsed for every record scanned.
     */
    public static long findRootIdByTemplate(long templateId) {
        for (Map<String, Object> record : records) {
            long teid = Long.parseLong(stripDecimalPart(String.valueOf(record.get("templateId"))));
            long pid = Long.parseLong(stripDecimalPart(String.valueOf(record.get("parentId"))));
            if (teid == templateId && pid == (long) 0) {
                return Long.parseLong(stripDecimalPart(String.valueOf(record.get("id"))));
            }
        }
        return -1;

    }

    /**
     * The returned list holds at most one record, the first with this templateId, and is empty
     * when none matches; the id is also printed to standard output.
     */
    public static List<Map<String, Object>> firstByTemplateId(long templateId) {
        System.out.println("com.syvovia.isp.util.Util.getInitialDataByTemplateId(): " + templateId);
        List<Map<String, Object>> liste = new ArrayList();
        for (Map<String, Object> record : records) {
            long t = Long.parseLong(stripDecimalPart(String.valueOf(record.get("templateId"))));
            if (t == templateId) {
                liste.add(record);
                break;
            }
        }
        return liste;
    }

    /**
     * Collects every record whose parentId matches, in list order; a parentId of 0 yields all
     * roots.
     */
    public static List<Map<String, Object>> listChildren(long parentId) {
        List<Map<String, Object>> liste = new ArrayList();
        for (Map<String, Object> record : records) {
            long pid = Long.parseLong(stripDecimalPart(String.valueOf(record.get("parentId"))));
            if (pid == parentId) {
                liste.add(record);
            }
        }
        return liste;
    }

    /**
     * Like findRecordById, but returns every match, so records with duplicate ids all come back.
     */
    public static List<Map<String, Object>> listById(long id) {
        List<Map<String, Object>> liste = new ArrayList();
        for (Map<String, Object> record : records) {
            long recid = Long.parseLong(stripDecimalPart(String.valueOf(record.get("id"))));
            if (recid == id) {
                liste.add(record);
            }
        }
        return liste;
    }

    /**
     * The label text of spaces gives it content; the overridden a(v) runs the inherited version
     * first, then adds its own drawing on top.
     */
    public static y createSeparator() {

        y sep = new y("              ") {
            @Override
            public void a(v g) {
                super.a(g);
                g.a(0x192c3a);
                // line along the bottom edge of the label
                g.c(S(), T() + Y() - 1, S() + X(), T() + Y() - 1);
            }
        };
        sep.a("Separator");
        return sep;
    }

    /**
     * Wraps one component in a new container laid out with c(4, 4); wrapInGridThree differs only
     * in using c(3, 4).
     */
    public static n wrapInGridFour(l c) {
        n wrapper = new n(new c(4, 4));
        wrapper.n(c);
        return wrapper;
    }

    public static n wrapInGridThree(l c) {
        n wrapper = new n(new c(3, 4));
        wrapper.n(c);
        return wrapper;
    }

    /**
     * Expands exponent text to a whole number, then cuts at the first '.'. Any exception is
     * swallowed and the current text returned: "12.0" gives "12", and "1.2E7" becomes "12000000",
     * which has no '.' so substring throws and it comes back as is; "12" is returned unchanged the
     * same way, and null gives null.
     */
    public static String stripDecimalPart(String str) {
        if (str != null) {
            try {
                // An 'E' at index 0 is not treated as an exponent.
                if (str.indexOf('E') > 0) {
                    str = String.valueOf((long) Double.parseDouble(str));
                }
                int is = str.indexOf(".");
                str = str.substring(0, is);
            } catch (Exception e) {
            }
            return str;
        }
        return null;
    }

    /**
     * Must be set before any lookup runs. Every record needs parseable id, parentId and templateId
     * values, because a missing key becomes the text "null" and Long.parseLong throws.
     */
    public static List<Map<String, Object>> records;
}
