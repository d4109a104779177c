package app.agora.chat;

/**
 * Performs member injection into the activity. It is called once from the context listener.
 */
public interface InjectionCallback {
	void inject();
}
