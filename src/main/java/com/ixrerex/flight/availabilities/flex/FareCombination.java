/*
 * Links one fare index to a list of other fare indexes, as plain serializable data.
 */
package com.ixrerex.flight.availabilities.flex;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FareCombination implements Serializable {
    private static final long serialVersionUID =
            com.ixrerex.flight.Version.SERIAL_VERSION;
    @NonNull
    private Integer fareIndex;
    /**
     * Both setters reject null; equals compares this list element by element, so order matters.
     */
    @NonNull
    private List<Integer> combinationFareIndexes;
}
