/*
 * Injects the activity once its context becomes available, using the component from
 * generatedComponent.
 */
package app.agora.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.miralio.project.selvolor.agora.AgoraActivity;

public final class HiltActivityContextListener implements OnContextAvailableListener {
	public final HiltActivity activity;
	public HiltActivityContextListener(HiltActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContextAvailable(Context context) {
		// The injected flag turns later context callbacks into no-ops, so injection runs once.
		if(!activity.injected) {
			activity.injected = true;
			InjectionCallback callback = (InjectionCallback) activity.generatedComponent();
			// The injector only serves AgoraActivity.
			AgoraActivity agoraActivity = (AgoraActivity) activity;
			callback.inject(agoraActivity);
		}
	}
}
