/*
 * Declares injection of dependencies into a HadithPagerFragment instance.
 */
package app.hadith.ui;

public interface HadithPagerInjector {
    void inject(HadithPagerFragment fragment);
}
