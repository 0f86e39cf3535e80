/*
 * Stores the share activity for slider click callbacks; no methods are declared in this class.
 */
package app.ui.listeners;

import com.brararel.ta3dilAliha.asmastore.activities.ShareActivity;

public final class ShareSlideClickListener implements j.a.a.i.b_2 {

    public final ShareActivity activity;

    public ShareSlideClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }
}
