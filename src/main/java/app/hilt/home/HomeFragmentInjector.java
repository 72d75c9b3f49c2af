package app.hilt.home;

import com.prilavex.notenotification.ui.home.HomeFragment;

/**
 * The fragment component is cast to this type to inject HomeFragment.
 */
public interface HomeFragmentInjector {
	void injectHomeFragment(HomeFragment homeFragment);
}
