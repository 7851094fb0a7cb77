/*
 * Callback made by DsmPageModel.loadImage for one page. It reads the Storage entry named cacheKey,
 * stores the decoded result in the model's slot for pageIndex, and notifies the model's loader
 * listeners about that index.
 */
package com.syvovia.isp.report;

import java.io.IOException;
import com.codename1.io.Storage;

final class LoadDsmImageAction implements com.codename1.o.b.b {
    private final DsmPageModel model;

    private final int pageIndex;
    private final String cacheKey;

    private LoadDsmImageAction(DsmPageModel model, int pageIndex, String cacheKey) {
        this.model = model;
        this.pageIndex = pageIndex;
        this.cacheKey = cacheKey;
    }

    public static com.codename1.o.b.b create(DsmPageModel model, int pageIndex, String cacheKey) {
        return new LoadDsmImageAction(model, pageIndex, cacheKey);
    }

    @Override
    public void a(com.codename1.o.b.a event) {
        try {
            try (java.io.InputStream stored = Storage.getInstance().createInputStream(cacheKey)) {
                this.model.images[pageIndex] = com.codename1.o.r.a(stored);
            }
            // This fires only after a successful read. On IOException the slot keeps the
            // placeholder and no event is sent.
            this.model.loader.fireDataChangeEvent(pageIndex, 2);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
