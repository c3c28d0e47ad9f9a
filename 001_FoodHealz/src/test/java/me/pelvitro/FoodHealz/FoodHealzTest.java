/*
 * Runs the shared jobs under this part's config paths and checks the client's health packet.
 */
package me.pelvitro.FoodHealz;

import static org.junit.Assert.*;

import org.junit.Test;

public class FoodHealzTest extends FoodHealzJobs {
	{
		checkupTime = "Checkup.time in ticks";
		allowRegeneration = "Allow Full Hunger Regeneration";
	}

	@Test
	public void theClientIsSentThePinnedFood() throws Exception {
		start(false, "Default hunger level", 9);
		run("join Steve", "health Steve 16", "food Steve 3");
		// Food 3 is sent as the pinned 9.
		assertTrue(out.toString().contains("Steve <- Packet8UpdateHealth health=16 food=9 saturation=5.0"));
	}
}
