// Stand-in for com.google.android.gms.ads.mediation.NativeContentAdMapper (renamed b.k).
package com.google.android.gms.ads.b;

import com.google.android.gms.ads.formats.a.a_Image;

import java.util.List;

public class k extends i {

  private String headline, body, callToAction, advertiser;
  private List<a_Image> images;
  private a_Image logo;

  public void a(String headline) { this.headline = headline; }

  public String getHeadline() { return headline; }

  public void a(List<a_Image> images) { this.images = images; }

  public List<a_Image> getImages() { return images; }

  public void b(String body) { this.body = body; }

  public String getBody() { return body; }

  public void a(a_Image logo) { this.logo = logo; }

  public a_Image getLogo() { return logo; }

  public void c(String callToAction) { this.callToAction = callToAction; }

  public String getCallToAction() { return callToAction; }

  public void d(String advertiser) { this.advertiser = advertiser; }

  public String getAdvertiser() { return advertiser; }
}
