package b1

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Month and day of an epoch-millisecond time as "MMdd" in the device's time zone, e.g. "0321".
 */
fun Long.formatMonthDay(): String = SimpleDateFormat("MMdd").format(Date(this))
