/*
 * Stand-in for the boarding-pass builder (passbook server), prefix /passbook/ — not the real
 * service. POST buildBoardingPass/flight/checkIn answers one pass for every passenger that the
 * booking stand-in holds as checked in on a leg of the given check-in. The pass image is a plain
 * black-and-white module grid of the pass's bar-code text (PNG, Base64), not a standard symbology.
 * Each pass, and each segment (in the answer's properties), carries a save-to-wallet link whose JWT
 * names the flight objects (passenger's pass, flight, bar code); it is unsigned, as no issuer key is
 * had here.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import static standin.IdentityStandIn.text;

final class PassbookStandIn extends StandInServer.StandIn {

    private static final int MODULE = 4;

    private final BookingStandIn booking;

    PassbookStandIn(BookingStandIn booking) {
        this.booking = booking;
    }

    @Override
    void handle(Call call) throws IOException {
        if (!call.is("POST", "buildBoardingPass/flight/checkIn")) {
            call.notFound();
            return;
        }
        JsonObject checkIn = call.jsonObject().getAsJsonObject("checkIn");
        JsonObject stored = checkIn == null ? null : booking.bookings.get(text(checkIn, "pnr"));
        if (stored == null || !checkIn.has("bookingSummary")) {
            call.error(404, "BOOKING_NOT_FOUND", "No booking with that reference.");
            return;
        }
        JsonArray passes = new JsonArray();
        JsonObject properties = new JsonObject();
        JsonArray segments = checkIn.getAsJsonObject("bookingSummary").getAsJsonArray("segments");
        for (int s = 0; s < segments.size(); s++) {
            JsonObject segment = segments.get(s).getAsJsonObject();
            JsonArray legs = segment.getAsJsonArray("legs");
            JsonArray segmentObjects = new JsonArray();
            for (int l = 0; l < legs.size(); l++) {
                JsonObject leg = BookingStandIn.leg(stored, text(legs.get(l).getAsJsonObject(), "id"));
                if (leg == null) {
                    continue;
                }
                for (JsonElement element : leg.getAsJsonArray("passengerCheckInStatus")) {
                    JsonObject status = element.getAsJsonObject();
                    if (!"CHECKED_IN".equals(text(status, "status")) || !status.get("boardingPassAllowed").getAsBoolean()) {
                        continue;
                    }
                    JsonObject boardingPass = status.getAsJsonObject("boardingPass");
                    JsonObject pass = new JsonObject();
                    pass.addProperty("encodedBarcodeImage", image(text(boardingPass, "barCode")));
                    pass.addProperty("pnr", text(stored, "pnr"));
                    pass.addProperty("segmentIndex", segment.has("index") ? segment.get("index").getAsInt() : s);
                    pass.addProperty("legIndex", leg.get("index").getAsInt());
                    pass.addProperty("passengerIndex", status.get("passengerIndex").getAsInt());
                    pass.addProperty("googleWalletURL", walletUrl(flightObject(stored, leg, boardingPass)));
                    pass.addProperty("isPriority", boardingPass.get("isSkyPriority").getAsBoolean());
                    pass.add("frontSSR", null);
                    passes.add(pass);
                    segmentObjects.add(flightObject(stored, leg, boardingPass));
                }
            }
            if (!segmentObjects.isEmpty()) {
                // one wallet link per segment, saving all of its passes
                properties.addProperty("segment" + s, walletUrl(segmentObjects));
            }
        }
        if (passes.isEmpty()) {
            call.error(409, "NOT_CHECKED_IN", "No passenger of this check-in is checked in.");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("boardingPasses", passes);
        answer.add("properties", properties);
        call.ok(answer);
    }

    /** A wallet's flight object for one pass: who, which flight, the bar code. */
    private static JsonObject flightObject(JsonObject booking, JsonObject leg, JsonObject boardingPass) {
        JsonObject object = new JsonObject();
        object.addProperty("id", text(leg, "id") + "-" + text(boardingPass, "sequenceNumber"));
        object.addProperty("confirmationCode", text(booking, "pnr"));
        object.addProperty("flightNumber", text(leg, "operatingCarrier") + text(leg, "operatingFlightNumber"));
        object.addProperty("seatNumber", text(boardingPass, "seatNumber"));
        object.addProperty("barcode", text(boardingPass, "barCode"));
        return object;
    }

    /** A save-to-wallet link: an unsigned JWT (no issuer key here) of the flight objects as its last path part. */
    private static String walletUrl(JsonElement flightObjects) {
        JsonArray objects = flightObjects.isJsonArray() ? flightObjects.getAsJsonArray() : new JsonArray();
        if (flightObjects.isJsonObject()) {
            objects.add(flightObjects);
        }
        JsonObject payload = new JsonObject();
        payload.add("flightObjects", objects);
        JsonObject claims = new JsonObject();
        claims.addProperty("typ", "savetowallet");
        claims.add("payload", payload);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return "https://pay.google.com/gp/v/save/"
                + base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The bits of the text, eight modules a byte, row by row in a square, inside a quiet zone. */
    static String image(String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int side = (int) Math.ceil(Math.sqrt(bytes.length * 8.0));
        int size = (side + 4) * MODULE;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int bit = 0; bit < bytes.length * 8; bit++) {
            if ((bytes[bit / 8] >> (7 - bit % 8) & 1) == 1) {
                int x0 = (2 + bit % side) * MODULE;
                int y0 = (2 + bit / side) * MODULE;
                for (int y = y0; y < y0 + MODULE; y++) {
                    for (int x = x0; x < x0 + MODULE; x++) {
                        image.setRGB(x, y, 0);
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
