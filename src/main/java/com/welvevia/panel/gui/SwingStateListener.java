/*
 * Passes enabled-state changes on to a wrapped AWT component on the Swing event thread, optionally
 * inverting them. With the compare flag true, the component gets the given state. With it false,
 * the component gets the opposite, so it is enabled when the source is disabled. Equality and hash
 * code depend only on the component, so two listeners on the same component are equal whatever
 * their flag.
 */
package com.welvevia.panel.gui;

import com.welvevia.logger.WelveviaLogger;
import com.welvevia.logger.LoggingCategory;

import java.awt.Component;

import javax.swing.SwingUtilities;

/**
 * StateListener that passes the enabled state on to a swing component.
 *
 */
public class SwingStateListener implements StateListener {

	private final Component deleageComponent;
	
	/**
	 * Should setEnabled() just invoke deployee setEnabled() or
	 * on a false should it act as if it had a setEnabled(true) 
	 */
	private final boolean sateToCompare;
	
	public SwingStateListener(Component deleageComponen, boolean sateToCompare){
		this.deleageComponent = deleageComponen;	
		this.sateToCompare = sateToCompare;
	}
	
	
	public SwingStateListener(Component deleageComponen){
		this(deleageComponen, true);
	}
	
	@Override
	public void setEnabled(final boolean flag, Object src) {
		try{
			// Defers the change to the event dispatch thread, so the component is updated after
			// this method returns, in the order the calls were made.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					// Skips the call when the component already has the target state. For example,
					// flag false with inversion gives a target of true.
					if(deleageComponent.isEnabled() == (sateToCompare ? flag : !flag)){
						return;
					}
					if(sateToCompare){
						deleageComponent.setEnabled(flag);
					}else{
						deleageComponent.setEnabled(!flag);
					}
				}
			});
		}catch(Exception ex){
			WelveviaLogger.getLogger(LoggingCategory.EXCEPTIONS).error("Error rendoring postTemplates", ex);
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((deleageComponent == null) ? 0 : deleageComponent
						.hashCode());
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SwingStateListener other = (SwingStateListener) obj;
		if (deleageComponent == null) {
			if (other.deleageComponent != null)
				return false;
		} else if (!deleageComponent.equals(other.deleageComponent))
			return false;
		return true;
	}
	
}
