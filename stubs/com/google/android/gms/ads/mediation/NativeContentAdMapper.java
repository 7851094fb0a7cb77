// Stand-in for com.google.android.gms.ads.mediation.NativeContentAdMapper.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeContentAdMapper extends NativeAdMapper {

  private String headline, body, callToAction, advertiser;
  private List<NativeAd.Image> images;
  private NativeAd.Image logo;

  public void setHeadline(String headline) { this.headline = headline; }

  public String getHeadline() { return headline; }

  public void setImages(List<NativeAd.Image> images) { this.images = images; }

  public List<NativeAd.Image> getImages() { return images; }

  public void setBody(String body) { this.body = body; }

  public String getBody() { return body; }

  public void setLogo(NativeAd.Image logo) { this.logo = logo; }

  public NativeAd.Image getLogo() { return logo; }

  public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

  public String getCallToAction() { return callToAction; }

  public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }

  public String getAdvertiser() { return advertiser; }
}
