package com.ixrerex.android.fusion.utils

/**
 * [IntStepper] is inc/dec value and supports constrains.
 *
 * This is functional representation of op: ```value++```.
 * After successful inc/dec, will be returned copy of mutated instance: ```copy(value = mutatedValue)```.
 */
data class IntStepper(
    private val value: Int,
    private val constrains: MutableList<(Int) -> Boolean> = mutableListOf()
) {

    /**
     * Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE before the constraints are checked.
     */
    fun inc(): IntStepper = tryAssignNewValue(this.value + 1)

    fun dec(): IntStepper = tryAssignNewValue(this.value - 1)

    /**
     * Check that after inc, [IntStepper] will meet all constraints.
     */
    fun peekInc(): Boolean = isValueInConstraints(this.value + 1)

    /**
     * Check that after dec, [IntStepper] will meet all constraints.
     */
    fun peekDec(): Boolean = isValueInConstraints(this.value - 1)

    /**
     * A rejected step returns the same instance unchanged. With no constraints, every step
     * succeeds.
     */
    private fun tryAssignNewValue(newValue: Int): IntStepper =
        if (isValueInConstraints(newValue)) {
            // copy() shares the constraint list, so later withConstrain or clearConstraints calls
            // affect every copy.
            this.copy(value = newValue)
        } else {
            this
        }

    private fun isValueInConstraints(newValue: Int): Boolean =
        constrains.all { constrain -> constrain(newValue) }

    /**
     * For any other custom constrain.
     *
     * If you need some common use constrain, please check
     *  ```setMinConstrain(Int)```, ```setMaxConstrain(Int)``` or
     *  ```setNonNegativeConstrain()```
     */
    fun withConstrain(constrain: (Int) -> Boolean): IntStepper =
        this.apply { constrains.add(constrain) }

    /**
     * If out whis this constrains IntStepper wil set to value.
     */
    fun ifOutOfConstrain(value: Int): IntStepper =
        if (!isValueInConstraints(this.value)) {
            // If the replacement value also fails, the stepper stays out of bounds.
            tryAssignNewValue(value)
        } else {
            this
        }

    /**
     * Adds a constrain that keeps the value greater than or equal to [value].
     */
    fun setMinConstrain(value: Int): IntStepper = withConstrain { it >= value }

    /**
     * Adds a constrain that keeps the value less than or equal to [value].
     */
    fun setMaxConstrain(value: Int): IntStepper = withConstrain { it <= value }

    /**
     * Non negative constrain is a common use case, will be used for dec operations.
     */
    fun setNonNegativeConstrain(): IntStepper = setMinConstrain(0)

    /**
     * This mutates the list shared with every copy.
     */
    fun clearConstraints() {
        constrains.clear()
    }

    fun toInt(): Int = value

    override fun toString(): String = value.toString()
}
