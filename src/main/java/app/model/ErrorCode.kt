/*
 * Gives each error constant a numeric code whose leading three digits are the HTTP status group it
 * is filed under (for example, 40312 is under 403 and 50301 under 503), with DEFAULT as 0.
 */
package app.model

enum class ErrorCode private constructor(private val value: Int) {
    DEFAULT(0), // default error

    // 400 Client error
    ERROR_DURING_REQUEST(40001),
    REQUEST_ARGS_FORMAT_WRONG(40002),
    REQUEST_ARGS_NUM_WRONG(40003),
    ILLEGAL_INFO_400(40004),
    DATA_DUPLICATE(40005),
    DATA_NOT_EXIST(40006),

    //401 Invalid client
    ILLEGAL_INFO_401(40101),
    IMPROPER_USE_APPLICATION(40102),
    ACCOUNT_SUSPENDED(40103),

    //403 Unauthorized
    TOKEN_WRONG(40301),
    INSUFFICIENT_ITEM(40302),
    BLACKLIST(40303),
    UNAUTHORIZED_OPERATE(40304),
    ILLEGAL_INFO_403(40307),
    IMPROPER_USE_APPLICATION_403(40308),
    ACCOUNT_SUSPENDED_403(40309),
    BLOCK_ACCOUNT(40310),
    ACCOUNT_NOT_ACTIVE(40311),
    BOOKED(40312),


    // 5xx
    THIRD_LIBRARY_ERROR(50001),
    DATA_SETTING_ERROR(50002),

    UNDEFINED(50099),

    SERVER_MAINTAINING(50301),
    DATA_CONNECTION_ERROR(50302),
    ;

    companion object {
        /**
         * Indexes every constant by its numeric code; associateBy keeps the last entry for a
         * repeated key, but all codes here are distinct.
         */
        private val map = ErrorCode.values().associateBy(ErrorCode::value)
    }

    /**
     * Exposes the numeric code kept in the private constructor property.
     */
    fun getValue(): Int = value}
