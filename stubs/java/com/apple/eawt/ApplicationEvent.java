/*
 * Stand-in for the Mac's com.apple.eawt.ApplicationEvent: the event that the application menu
 * (see Application) hands to each listener.
 */
package com.apple.eawt;

import java.util.EventObject;

public class ApplicationEvent extends EventObject {

	private boolean handled;

	public ApplicationEvent(Object source) {
		super(source);
	}

	public void setHandled(boolean handled) {
		this.handled = handled;
	}
}
