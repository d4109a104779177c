package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;

public final class HiltActivityContextListener implements b.b_2 {
	public final HiltActivity activity;
	public HiltActivityContextListener(HiltActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		// The injected flag makes repeated callbacks a no-op, so injection happens only once.
		if(!activity.injected) {
			activity.injected = true;
			InjectionCallback callback = (InjectionCallback) activity.j();
			// The injector only serves AgoraActivity.
			AgoraActivity agoraActivity = (AgoraActivity) activity;
			callback.inject();
		}
	}
}
