/*
 * Cast target for the generated component; it receives the activity to inject.
 */
package app.agora.chat;

import android.app.Activity;

public interface InjectionCallback {
	void inject(Activity activity);
}
