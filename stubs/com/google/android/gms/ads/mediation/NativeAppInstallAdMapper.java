// Stand-in for com.google.android.gms.ads.mediation.NativeAppInstallAdMapper (renamed b.j).
package com.google.android.gms.ads.b;

import com.google.android.gms.ads.formats.a.a_Image;

import java.util.List;

public class j extends i {

  private String headline, body, callToAction, store, price;
  private List<a_Image> images;
  private a_Image icon;
  private double starRating;

  public void a(String headline) { this.headline = headline; }

  public String getHeadline() { return headline; }

  public void a(List<a_Image> images) { this.images = images; }

  public List<a_Image> getImages() { return images; }

  public void b(String body) { this.body = body; }

  public String getBody() { return body; }

  public void a(a_Image icon) { this.icon = icon; }

  public a_Image getIcon() { return icon; }

  public void c(String callToAction) { this.callToAction = callToAction; }

  public String getCallToAction() { return callToAction; }

  public void a(double starRating) { this.starRating = starRating; }

  public double getStarRating() { return starRating; }

  public void d(String store) { this.store = store; }

  public String getStore() { return store; }

  public void e(String price) { this.price = price; }

  public String getPrice() { return price; }
}
