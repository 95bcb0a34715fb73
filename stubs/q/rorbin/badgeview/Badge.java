// Stand-in for BadgeView by qstumn (not served on Maven Central): only the members this app calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge setShowShadow(boolean showShadow);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge bindTarget(View view);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgeNumber(int badgeNumber);
}
