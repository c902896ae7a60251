package de.zenvevan.presentation.components.views.breadcrumbsHeaderView;

import java.util.ArrayList;

public interface ActivitiesSectionPositionsGenerator {
    /**
     * Compute an array containing the positions of each section
     * @return An array of integers representing the positions
     */
    ArrayList<Integer> computeSectionPositions();

    /**
     * Get the number of sections
     * @return An integer representing the number of sections
     */
    int getGroupCount();
}
