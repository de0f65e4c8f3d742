package unnamed;

import java.util.Vector;

import ro.prinezo.utils.noarch.Logger;
import ro.prinezo.utils.noarch.Validators;

public abstract class SelectorBase {

	AppState config;
	Vector<SelectorKind> selectors = new Vector<SelectorKind>();				

	/**
	 * Construieste obiectul SelectorBase din codurile de selectori date;
	 * fara coduri valide foloseste SECTIE, CATEGORIE, PRODUS.
	 * @param configSelectors coduri de selectori
	 */
	public SelectorBase(String configSelectors) {		
		config = AppState.getInstance();
		// Codes keep their given order, and repeated codes give repeated entries.
		if (Validators.correctString(configSelectors)) {
			SelectorKind kind;
			for (String next : StringSplitter.split(configSelectors)) {
				try {
					kind = SelectorKind.valueOf(next);
					if (kind != null) selectors.add(kind);
				}
				catch (IllegalArgumentException e) {
					Logger.logException(this, e);
					System.out.println("INVALID name for selector : " + next);
				}
			}			
		} 
		if (selectors.isEmpty()) {			
			selectors.add(SelectorKind.SECTIE);
			selectors.add(SelectorKind.CATEGORIE);
			selectors.add(SelectorKind.PRODUS);
		}
	}
	
	/** 
	 * Returneaza un vector cu obiectele pentru nivelul dat.
	 */
	public abstract Vector select(SelectorKind level, Object... param);
	
	
	/** 
	 * Determina pentru fiecare tip de selector cate obiecte se pot vedea simultan.
	 */
	public final int getCountFor(SelectorKind kind) {
		int count = 0;						
		// A null kind throws NullPointerException from the switch.
		switch (kind) {
		case SECTIE : count = config.sectionVisibleCount; break;
		case CATEGORIE : count = config.categoryVisibleCount; break;
		case PRODUS : count = config.productVisibleCount; break;
		}
		// Kinds outside the three give 0.
		return count;
	}

	/** 
	 * Determina pentru fiecare tip de selector pozitia pe care se afla primul
	 * element al listei.
	 */	
	public int getOffsetFor(SelectorKind kind) {		
		int count = -1;
		switch (kind) {
		case SECTIE : count = config.sectionOffset; break;
		case CATEGORIE : count = config.categoryOffset; break;
		case PRODUS : count = config.productOffset; break;
		}
		// Kinds outside the three give -1, not 0.
		return count;
	}
}
