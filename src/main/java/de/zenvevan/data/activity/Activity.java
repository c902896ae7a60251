package de.zenvevan.data.activity;

import java.io.Serializable;

/**
 * An activity of the hotel's programme (deep-link details type ACTIVITY/ACTIVITIES). Its members
 * come with the activities.
 */
public class Activity implements Serializable {
}
