/*
 * Runs the shared jobs under this part's config paths and adds tests of its heal permission and
 * food poisoning.
 */
package me.pelvitro.FoodHealz;

import static org.junit.Assert.*;

import org.junit.Test;

public class FoodHealzTest extends FoodHealzJobs {
	{
		checkupTime = "Checkup.Time in ticks";
		allowRegeneration = "Keep Hunger.Allow full hunger regeneration";
	}

	@Test
	public void playersWithoutTheHealPermissionDoNotHeal() throws Exception {
		start(false);
		// With foodhealz.heal denied, a food gain of 10 leaves health at 5.
		assertEquals("Steve health=5 food=7 effects=[]", run("join Steve", "health Steve 5", "perm Steve foodhealz.heal false", "food Steve 17"));
	}

	@Test
	public void hungryPlayersArePoisonedInsteadOfHealed() throws Exception {
		start(false, "Food Poisoning.Doesn't heal", true, "Food Poisoning.Poisons.toggle", true, "Food Poisoning.Poisons.Duration", 40, "Food Poisoning.Poisons.Amplifier", 2);
		run("join Steve", "health Steve 5", "effect Steve HUNGER 100 0");
		// With HUNGER active, the gain of 4 gives a 40-tick POISON of amplifier 2 instead of
		// healing.
		assertEquals("Steve health=5 food=7 effects=[HUNGER 100 0, POISON 40 2]", run("food Steve 11"));
		// Ten ticks wear both effects down; eating again leaves the running POISON as it was.
		assertEquals("Steve health=5 food=7 effects=[HUNGER 90 0, POISON 30 2]", run("tick 10", "food Steve 11"));
		assertEquals("Alex health=20 food=7 effects=[HUNGER 100 0]", run("join Alex", "perm Alex foodhealz.unpoisonable true", "effect Alex HUNGER 100 0", "food Alex 11"));
	}

	@Test
	public void thePoisonCheckDecidesTenTicksLater() throws Exception {
		start(false);
		run("join Steve", "health Steve 5");
		// Called directly: the heal of 4 lands on the tenth tick, not the ninth.
		new Heal().schedulePoisonCheck(server.players.get("Steve"), 4);
		assertEquals("[Steve health=5 food=7 effects=[]]", run("tick 9"));
		assertEquals("[Steve health=9 food=7 effects=[]]", run("tick 1"));
	}
}
