// Stand-in for com.google.android.gms.ads.mediation.NativeAppInstallAdMapper.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeAppInstallAdMapper extends NativeAdMapper {

  private String headline, body, callToAction, store, price;
  private List<NativeAd.Image> images;
  private NativeAd.Image icon;
  private double starRating;

  public void setHeadline(String headline) { this.headline = headline; }

  public String getHeadline() { return headline; }

  public void setImages(List<NativeAd.Image> images) { this.images = images; }

  public List<NativeAd.Image> getImages() { return images; }

  public void setBody(String body) { this.body = body; }

  public String getBody() { return body; }

  public void setIcon(NativeAd.Image icon) { this.icon = icon; }

  public NativeAd.Image getIcon() { return icon; }

  public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

  public String getCallToAction() { return callToAction; }

  public void setStarRating(double starRating) { this.starRating = starRating; }

  public double getStarRating() { return starRating; }

  public void setStore(String store) { this.store = store; }

  public String getStore() { return store; }

  public void setPrice(String price) { this.price = price; }

  public String getPrice() { return price; }
}
