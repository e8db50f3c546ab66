package com.velnerio.game.zombiekitchenfree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Buying an upgrade: enough coins for the next level, and nothing to buy at the top. */
public class UpgradeDataTest {

	@Test
	public void anUpgradeCanBeBoughtWithEnoughCoinsBelowItsMaximumOnly() {
		// The next purchase costs 20, so 19 coins are one short.
		UpgradeData upgrade = new UpgradeData(1, 2, new int[] {10, 20}, UpgradeData.TYPE_TIME);
		assertFalse(upgrade.canUpgrade(19));
		assertTrue(upgrade.canUpgrade(20));

		upgrade.upgrade();
		upgrade.upgrade();
		// Once it is at the top, no sum buys more.
		assertFalse(upgrade.canUpgrade(1000));
	}
}
