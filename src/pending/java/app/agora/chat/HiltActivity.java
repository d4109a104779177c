package app.agora.chat;

import androidx.lifecycle.w0_2;

public abstract class HiltActivity extends androidx.appcompat.app.c_2 implements de.b_2 {
	public final Object componentLock = new Object();
	public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
	public boolean injected;

	public HiltActivity() {
		injected = false;
		this.R(new HiltActivityContextListener((HiltActivity)this));
	}

	@Override
	public final Object j()  {
		// This is double-checked locking. Because the field is volatile, the unlocked check sees a
		// fully built manager, and the lock ensures only one manager is ever created.
		if(componentManager == null) {
			synchronized (componentLock) {
				if(componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.a_2(this);
				}
			}
		}
		return componentManager.j();
	}

	@Override
	public final w0_2.b_2 p()  {
		return ae.a_2.a(this, super.p());
	}
}
