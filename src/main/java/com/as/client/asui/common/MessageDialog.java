package com.as.client.asui.common;

import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * Modal message boxes of the client
 */
public final class MessageDialog {
	/**
	 * Show a message in a modal box over the owner
	 */
	public static void show(Frame p_Owner, String p_Message) {
		// Modal, so the calling thread waits here until the box is closed.
		JOptionPane.showMessageDialog(p_Owner, p_Message);
	}
}
