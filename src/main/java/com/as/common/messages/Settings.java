/*
 * Holds two print flags, fixed at construction: whether to show the logo and whether to show
 * descriptions.
 */
package com.as.common.messages;

/**
 * The company's print settings
 */
public class Settings {
	private boolean m_ShowLogo;
	private boolean m_ShowDescription;

	public Settings(boolean p_ShowLogo, boolean p_ShowDescription) {
		m_ShowLogo = p_ShowLogo;
		m_ShowDescription = p_ShowDescription;
	}

	public boolean showLogo() {
		return m_ShowLogo;
	}

	public boolean showDescription() {
		return m_ShowDescription;
	}
}
