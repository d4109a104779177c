package backend

/**
 * Test code only: paying users on the backend stand-in, whose seed gives no account diamonds, points,
 * VIP days or bookings. [credit] adds to a balance as a paid Play purchase would; [book] adds a
 * confirmed booking (a Store.reservation record) paid from the user's diamonds.
 */
object Payments {

    fun credit(server: BackendServer, uid: String, diamonds: Int = 0, points: Int = 0, vipDays: Int = 0) =
        server.change { s ->
            val u = s.user(uid)
            s.credit(u, "diamond", diamonds, "Purchase: $diamonds diamonds")
            s.credit(u, "point", points, "Purchase: $diamonds diamonds")
            if (vipDays > 0) u.vipUntil = Store.now() + vipDays * 86_400_000L
        }

    fun book(server: BackendServer, uid: String, reserveId: String, productId: String, vararg start: Pair<String, Any>) =
        server.change { s ->
            val r = s.reservation(mapOf("reserve_id" to reserveId, "user" to uid, "product_id" to productId, *start))
            s.spend(s.user(uid), "diamond", r.price, "Booking: ${s.products[productId]!!.name} with ${s.name(r.teacherId)}")
        }

    /**
     * Alice bought 768 diamonds (and 80 points with them), then booked a tarot reading two days ago
     * (both parties entered, questionnaire filled: r-done), a natal chart reading that opens in five
     * minutes (r-open) and a feng shui reading three days ahead at 13:00 (r-later): 553 diamonds left.
     */
    fun aliceWithBookings(server: BackendServer) {
        credit(server, "alice", diamonds = 768, points = 80)
        book(server, "alice", "r-done", "p-t1-div-15", "start_in_minutes" to -2880, "entered" to listOf("alice", "t1"), "is_form" to true)
        book(server, "alice", "r-open", "p-t1-astro-30", "start_in_minutes" to 5)
        book(server, "alice", "r-later", "p-t2-feng-30", "start_day" to 3, "start_hour" to 13)
    }
}
