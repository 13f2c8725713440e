/*
 * Serializable holder that pairs one Lokaniti with one Category, the row type of the lokaniti DAO
 * queries.
 */
package app.data.entity;

import java.io.Serializable;

public class LokanitiCategoryPair implements Serializable {
    public Lokaniti lokaniti;
    public Category category;
}
