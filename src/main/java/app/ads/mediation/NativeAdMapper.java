package app.ads.mediation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd.Image;

import java.util.List;
import java.util.Map;

/**
 * Holds the assets and state of a mapped native ad.
 */
public abstract class NativeAdMapper {

    /**
     * Text and image assets start as null and get their values from the matching setters. extras
     * starts as an empty Bundle, and the booleans start false.
     */
    private String headline;
    private List<Image> images;
    private String body;
    private Image logo;
    private String callToAction;
    private String advertiser;
    private String store;
    private String price;
    private Double starRating;
    private boolean hasVideoContent;
    /**
     * There is no setter for extras. Callers add values by changing the Bundle that getExtras
     * returns.
     */
    private Bundle extras = new Bundle();
    private View mediaView;
    private float currentTime;
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    private View iconView;
    private VideoController videoController;

    private Object tag;

    public NativeAdMapper() {

    }

    /**
     * When true, the mapper handles clicks itself. getOverrideClickHandling reads the value back.
     */
    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    /**
     * Sets the headline for this native ad.
     */
    public final void setHeadline(@RecentlyNonNull String headline) {
        this.headline = headline;
    }

    /**
     * Sets the images for this native ad.
     */
    public final void setImages(@RecentlyNonNull List<Image> images) {
        this.images = images;
    }

    /**
     * Sets the body text for this native ad.
     */
    public final void setBody(@RecentlyNonNull String body) {
        this.body = body;
    }

    /**
     * Sets the logo image for this native ad.
     */
    public final void setLogo(@RecentlyNonNull Image logo) {
        this.logo = logo;
    }

    /**
     * Sets the call to action for this native ad.
     */
    public final void setCallToAction(@RecentlyNonNull String callToAction) {
        this.callToAction = callToAction;
    }

    /**
     * Sets the store for this native ad.
     */
    public final void setStore(@RecentlyNonNull String store) {
        this.store = store;
    }

    /**
     * Sets the price for this native ad.
     */
    public final void setPrice(@RecentlyNonNull String price) {
        this.price = price;
    }

    /**
     * Sets the advertiser for this native ad.
     */
    public final void setAdvertiser(@RecentlyNonNull String advertiser) {
        this.advertiser = advertiser;
    }

    /**
     * Sets the star rating for this native ad.
     */
    public final void setStarRating(@RecentlyNonNull Double starRating) {
        this.starRating = starRating;
    }


    @RecentlyNonNull
    public final String getBody() {
        return body;
    }

    @RecentlyNonNull
    public final String getCallToAction() {
        return callToAction;
    }

    @RecentlyNonNull
    public final Double getStarRating() {
        return starRating;
    }

    @RecentlyNonNull
    public final String getStore() {
        return store;
    }

    @RecentlyNonNull
    public final String getPrice() {
        return price;
    }

    @RecentlyNonNull
    public final String getAdvertiser() {
        return advertiser;
    }

    @RecentlyNonNull
    public final List<Image> getImages() {
        return images;
    }

    @RecentlyNonNull
    public final Image getLogo() {
        return logo;
    }

    @RecentlyNonNull
    public final String getHeadline() {
        return headline;
    }

    /**
     * Returns the bundle of additional information about the native ad.
     */
    @RecentlyNonNull
    public final Bundle getExtras() {
        // Returns the live Bundle, not a copy, so changes made through it stay on this mapper.
        return extras;
    }

    /**
     * When true, the mapper records impressions itself. getOverrideImpressionRecording reads the
     * value back.
     */
    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    @RecentlyNonNull
    public View getIconView() {
        return iconView;
    }

    @RecentlyNonNull
    public final View getMediaView() {
        return mediaView;
    }


    /**
     * Implemented by subclasses to track the given root view together with its clickable and
     * non-clickable asset views.
     */
    public abstract void trackViews(
            @RecentlyNonNull View view,
            @RecentlyNonNull Map<String, View> clickableAssetViews,
            @RecentlyNonNull Map<String, View> nonclickableViewMap);

    /**
     * By default this does nothing. Subclasses that track a single view override it.
     */
    public void trackView(@RecentlyNonNull View view) {
    }

    /**
     * By default this does nothing. It is the counterpart of trackView(View).
     */
    public void untrackView(@RecentlyNonNull View view) {
    }

    /**
     * By default this does nothing. Subclasses override it to stop all tracking.
     */
    public void untrackView() {
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public float getScale() {
        return 0f;
    }

    /**
     * Returns 0 unless a subclass overrides it. A ratio such as 16/9 would give about 1.78.
     */
    public float getAspectRatio() {
        return 0f;
    }

    /**
     * Nothing in this class assigns currentTime, so this returns 0 unless a subclass overrides it.
     */
    public float getCurrentTime() {
        return currentTime;
    }

    /**
     * Nothing in this class assigns hasVideoContent, so this returns false unless a subclass
     * overrides it.
     */
    public boolean hasVideoContent() {
        return hasVideoContent;
    }

    public final boolean getOverrideImpressionRecording() {
        return overrideImpressionRecording;
    }

    public final boolean getOverrideClickHandling() {
        return overrideClickHandling;
    }

    /**
     * The controller is stored as given. getVideoController returns the same instance.
     */
    public final void setVideoController(@RecentlyNonNull VideoController videoController) {
        this.videoController = videoController;
    }

    @RecentlyNonNull
    public final VideoController getVideoController() {
        return videoController;
    }

    /**
     * Sets the tag object.
     */
    public final void setTag(@RecentlyNonNull Object tag) {
        // Holds any caller-chosen object. This class never reads the tag itself.
        this.tag = tag;
    }

    /**
     * Gets the tag object, previously set by setTag()
     */
    @RecentlyNonNull
    public final Object getTag() {
        return tag;
    }
}
