/*
 * Stand-in for the Mac's application menu (com.apple.eawt.Application), which this machine lacks.
 * It keeps the listeners that the program adds, and plays the menu's part: about(), preferences()
 * and quit() choose those items, handing each kept listener a new ApplicationEvent on the event
 * thread, as the menu does. The served AppleJavaExtensions jar holds the same names, but off a
 * Mac each of its methods only throws "Unimplemented", so it cannot play the menu here.
 */
package com.apple.eawt;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class Application {

	private static final Application application = new Application();

	private final List<ApplicationListener> listeners = new ArrayList<>();

	private boolean preferencesEnabled;

	public static Application getApplication() {
		return application;
	}

	public void setEnabledPreferencesMenu(boolean enabled) {
		preferencesEnabled = enabled;
	}

	public void addApplicationListener(ApplicationListener listener) {
		listeners.add(listener);
	}

	/** Chooses About in the application menu. */
	public void about() {
		choose(ApplicationListener::handleAbout);
	}

	/** Chooses Preferences in the application menu; nothing happens while that item is disabled. */
	public void preferences() {
		if (preferencesEnabled) choose(ApplicationListener::handlePreferences);
	}

	/** Chooses Quit in the application menu. */
	public void quit() {
		choose(ApplicationListener::handleQuit);
	}

	private void choose(BiConsumer<ApplicationListener, ApplicationEvent> item) {
		EventQueue.invokeLater(() -> {
			for (ApplicationListener listener : new ArrayList<>(listeners)) item.accept(listener, new ApplicationEvent(this));
		});
	}
}
