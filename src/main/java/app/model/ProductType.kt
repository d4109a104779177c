package app.model

/**
 * Product.product_type, compared by name (toString).
 */
enum class ProductType {
    subscribe_vip, value_added_diamond
}
