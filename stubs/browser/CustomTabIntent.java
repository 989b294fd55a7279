package browser;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * The decompiled code's name for androidx.browser's CustomTabsIntent, handing on to it.
 */
public final class CustomTabIntent {
    public final CustomTabsIntent intent;

    CustomTabIntent(CustomTabsIntent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.launchUrl(context, url);
    }

    public static final class Builder {
        public final ColorSchemeBuilder colorSchemeBuilder = new ColorSchemeBuilder();

        public CustomTabIntent build() {
            CustomTabColorSchemeParams.Builder colors = new CustomTabColorSchemeParams.Builder();
            if (colorSchemeBuilder.toolbarColor != null) {
                colors.setToolbarColor(colorSchemeBuilder.toolbarColor);
            }
            return new CustomTabIntent(new CustomTabsIntent.Builder().setDefaultColorSchemeParams(colors.build()).build());
        }
    }

    public static final class ColorSchemeBuilder {
        public Integer toolbarColor;
    }
}
