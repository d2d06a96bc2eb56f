/*
 * Tests of the trip model that the trips screens read. The first builds a changed leg and its
 * as-booked OriginalLeg from one LegBuilder. The second finds the last leg through the segments of
 * a Trip. The third finds and copies passengers on an OriginalLeg.
 */
package com.ixrerex.tripstore.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ixrerex.tripstore.client.builder.LegBuilder;

import java.util.Arrays;

import org.junit.Test;

/** How a trip hands out its legs and passengers, which the trips screens rest on. */
public class TripLegsTest {

    @Test
    public void changedLegKeepsTheLegAsFirstBooked() {
        LegBuilder builder = LegBuilder.get().withProvidedId("leg-1").withStatus(LegStatus.SCHEDULED).withVendorLegNumber("101");
        OriginalLeg asBooked = builder.buildOriginal();
        // The same builder makes both: asBooked is built while the status is SCHEDULED, then the
        // status is switched to DELAYED for the leg.
        Leg leg = builder.withStatus(LegStatus.DELAYED).withOriginalLeg(asBooked).build();

        assertEquals(LegStatus.SCHEDULED, leg.getOriginalLeg().getStatus());
        assertEquals(LegStatus.DELAYED, leg.getStatus());
        // The assertion requires the leg to equal its as-booked form despite the different status,
        // so equality must not rest on status.
        assertEquals(asBooked, leg);
    }

    @Test
    public void lastLegComesFromTheLastSegmentAndIsNullWithoutLegs() {
        Segment first = new Segment();
        first.setProvidedId("s1");
        first.setLegs(Arrays.asList(LegBuilder.get().withProvidedId("a").build()));
        Segment last = new Segment();
        last.setProvidedId("s2");
        Leg lastLeg = LegBuilder.get().withProvidedId("b").build();
        last.setLegs(Arrays.asList(LegBuilder.get().withProvidedId("c").build(), lastLeg));
        Trip trip = new Trip();
        trip.setSegments(Arrays.asList(first, last));

        // The expected leg is b, the last entry of s2's list [c, b], so position in the list
        // decides, not the order of the ids. A Trip with no segments set gives null.
        assertSame(lastLeg, trip.lastLegOfLastSegment());
        assertNull(new Trip().lastLegOfLastSegment());
    }

    @Test
    public void passengersAreFoundByNameAndCopiedWithTheLeg() {
        OriginalLeg leg = new OriginalLeg();
        PaxInfo anna = leg.ensurePassenger("Anna Smith");
        anna.addMetadataEntry("passengerIndex", "0");

        // A second call with the same name returns the existing PaxInfo instead of adding one,
        // which is why the copy counts exactly 1.
        assertSame(anna, leg.ensurePassenger("Anna Smith"));
        OriginalLeg copy = new OriginalLeg(leg);
        assertEquals(1, copy.totalNumberOfPassengers());
        assertEquals("0", copy.passengerByName("Anna Smith").getMetadataEntry("passengerIndex"));
    }
}
