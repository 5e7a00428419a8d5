// Stand-in for the Google Mobile Ads type a legacy native ad mapper extends (not served), renamed.
package app.ads.mediation;

public interface MediationAdInfo {
}
