/*
 * Builds a side-by-side comparison of two StatisticsObject records whose values arrive as strings.
 * compareStatistics runs three private builders (shooting, attacks, disciplinary), and each one
 * walks a fixed run of fields in order. For every field that both records carry as a non-empty
 * string, a builder adds one StatisticsTypeModel holding the first record's number, the second's
 * and a total. The three lists and both ball-possession values are then packed into one
 * StatisticsItems, or null is returned if either possession value is missing. The builders only
 * read their arguments, so apart from the constructor-supplied repository reference no state is
 * shared and their call order does not affect the result.
 */
package app.matches.statistics;

import kotlin.math.MathKt;

import java.util.ArrayList;

import app.firebase.ApiRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsItems;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsTypeModel;

/**
 * Final, stateless apart from the repository handed in at construction; every comparison result is
 * rebuilt from the two arguments on each call.
 */
public final class StatisticsComparator {
    public final ApiRepository networkHelper;

    /**
     * Stores the given repository as is; nothing in the comparison path below reads it.
     */
    public StatisticsComparator(ApiRepository apiRepository) {
        this.networkHelper = apiRepository;
    }

    // The first argument of each StatisticsTypeModel is the string resource id of its label.
    private final ArrayList<StatisticsTypeModel> getShooting(StatisticsObject statisticsObject, StatisticsObject statisticsObject2) {
        // The order of the add calls below is the order the rows appear in the returned list, and
        // rows are skipped rather than zero-filled, so the list holds anywhere from 0 to 17
        // entries.
        ArrayList<StatisticsTypeModel> arrayList = new ArrayList<>();
        String total_shots;
        // Each block applies the same gate: the field must be non-null and non-empty on the first
        // record and then on the second, otherwise the whole row is dropped. A value present on
        // only one side therefore never yields a half-filled row. Neither record may itself be
        // null, since the first getter call would throw NullPointerException.
        if ((total_shots = statisticsObject.getTotal_shots()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getTotal_shots()) != null && total_shots.length() > 0) {
                // The getters are called again for parsing rather than reusing the checked string,
                // which assumes each getter returns the same value every time. Integer.parseInt
                // throws NumberFormatException for text such as "12.5", " 3" or "n/a", and that
                // exception escapes compareStatistics uncaught. The last argument is the plain
                // sum, e.g. "12" and "5" give values 12 and 5 with a total of 17; the addition is
                // int arithmetic with no overflow check.
                arrayList.add(new StatisticsTypeModel(2131952281, Integer.parseInt(statisticsObject.getTotal_shots()), Integer.parseInt(statisticsObject2.getTotal_shots()), Integer.parseInt(statisticsObject.getTotal_shots()) + Integer.parseInt(statisticsObject2.getTotal_shots())));
            }
        }
        if ((total_shots = statisticsObject.getShots_on_goal()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getShots_on_goal()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952279, Integer.parseInt(statisticsObject.getShots_on_goal()), Integer.parseInt(statisticsObject2.getShots_on_goal()), Integer.parseInt(statisticsObject.getShots_on_goal()) + Integer.parseInt(statisticsObject2.getShots_on_goal())));
            }
        }
        if ((total_shots = statisticsObject.getShots_off_goal()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getShots_off_goal()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952278, Integer.parseInt(statisticsObject.getShots_off_goal()), Integer.parseInt(statisticsObject2.getShots_off_goal()), Integer.parseInt(statisticsObject.getShots_off_goal()) + Integer.parseInt(statisticsObject2.getShots_off_goal())));
            }
        }
        if ((total_shots = statisticsObject.getBlocked_shots()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getBlocked_shots()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952276, Integer.parseInt(statisticsObject.getBlocked_shots()), Integer.parseInt(statisticsObject2.getBlocked_shots()), Integer.parseInt(statisticsObject.getBlocked_shots()) + Integer.parseInt(statisticsObject2.getBlocked_shots())));
            }
        }
        if ((total_shots = statisticsObject.getShots_insidebox()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getShots_insidebox()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952277, Integer.parseInt(statisticsObject.getShots_insidebox()), Integer.parseInt(statisticsObject2.getShots_insidebox()), Integer.parseInt(statisticsObject.getShots_insidebox()) + Integer.parseInt(statisticsObject2.getShots_insidebox())));
            }
        }
        if ((total_shots = statisticsObject.getShots_outsidebox()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getShots_outsidebox()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952280, Integer.parseInt(statisticsObject.getShots_outsidebox()), Integer.parseInt(statisticsObject2.getShots_outsidebox()), Integer.parseInt(statisticsObject.getShots_outsidebox()) + Integer.parseInt(statisticsObject2.getShots_outsidebox())));
            }
        }
        if ((total_shots = statisticsObject.getGoal_attempts()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getGoal_attempts()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131951917, Integer.parseInt(statisticsObject.getGoal_attempts()), Integer.parseInt(statisticsObject2.getGoal_attempts()), Integer.parseInt(statisticsObject.getGoal_attempts()) + Integer.parseInt(statisticsObject2.getGoal_attempts())));
            }
        }
        if ((total_shots = statisticsObject.getAttacks()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getAttacks()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952372, Integer.parseInt(statisticsObject.getAttacks()), Integer.parseInt(statisticsObject2.getAttacks()), Integer.parseInt(statisticsObject.getAttacks()) + Integer.parseInt(statisticsObject2.getAttacks())));
            }
        }
        if ((total_shots = statisticsObject.getDangerous_attacks()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getDangerous_attacks()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131951793, Integer.parseInt(statisticsObject.getDangerous_attacks()), Integer.parseInt(statisticsObject2.getDangerous_attacks()), Integer.parseInt(statisticsObject.getDangerous_attacks()) + Integer.parseInt(statisticsObject2.getDangerous_attacks())));
            }
        }
        if ((total_shots = statisticsObject.getTotal_passes()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getTotal_passes()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952164, Integer.parseInt(statisticsObject.getTotal_passes()), Integer.parseInt(statisticsObject2.getTotal_passes()), Integer.parseInt(statisticsObject.getTotal_passes()) + Integer.parseInt(statisticsObject2.getTotal_passes())));
            }
        }
        if ((total_shots = statisticsObject.getPasses_accurate()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getPasses_accurate()) != null && total_shots.length() > 0) {
                // The two parsed values feed the row, but the total re-parses both strings; for
                // "310" and "255" both paths give 310, 255 and a total of 565.
                int valueOf = Integer.parseInt(statisticsObject.getPasses_accurate());
                int valueOf2 = Integer.parseInt(statisticsObject2.getPasses_accurate());
                arrayList.add(new StatisticsTypeModel(2131952162, valueOf, valueOf2, Integer.parseInt(statisticsObject.getPasses_accurate()) + Integer.parseInt(statisticsObject2.getPasses_accurate())));
            }
        }
        // Percentages are rounded and compared against a fixed total of 100.
        if ((total_shots = statisticsObject.getPasses_percentage()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getPasses_percentage()) != null && total_shots.length() > 0) {
                // Float.parseFloat accepts decimals, unlike the integer rows, and Kotlin's
                // roundToInt rounds to the nearest int with halves going up, so "84.5" becomes 85
                // and "15.4" becomes 15. The two rounded sides are not forced to add up to the
                // fixed total, e.g. 85 and 15 against 100 here, but 50.5 and 49.5 give 51 and 50.
                arrayList.add(new StatisticsTypeModel(2131952163, MathKt.roundToInt(Float.parseFloat(statisticsObject.getPasses_percentage())), MathKt.roundToInt(Float.parseFloat(statisticsObject2.getPasses_percentage())), 100));
            }
        }
        if ((total_shots = statisticsObject.getFree_kick()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getFree_kick()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131951910, Integer.parseInt(statisticsObject.getFree_kick()), Integer.parseInt(statisticsObject2.getFree_kick()), Integer.parseInt(statisticsObject.getFree_kick()) + Integer.parseInt(statisticsObject2.getFree_kick())));
            }
        }
        if ((total_shots = statisticsObject.getPenalties()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getPenalties()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952173, Integer.parseInt(statisticsObject.getPenalties()), Integer.parseInt(statisticsObject2.getPenalties()), Integer.parseInt(statisticsObject.getPenalties()) + Integer.parseInt(statisticsObject2.getPenalties())));
            }
        }
        if ((total_shots = statisticsObject.getCorner_kicks()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getCorner_kicks()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131951786, Integer.parseInt(statisticsObject.getCorner_kicks()), Integer.parseInt(statisticsObject2.getCorner_kicks()), Integer.parseInt(statisticsObject.getCorner_kicks()) + Integer.parseInt(statisticsObject2.getCorner_kicks())));
            }
        }
        if ((total_shots = statisticsObject.getOffsides()) != null && total_shots.length() > 0) {
            if ((total_shots = statisticsObject2.getOffsides()) != null && total_shots.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952148, Integer.parseInt(statisticsObject.getOffsides()), Integer.parseInt(statisticsObject2.getOffsides()), Integer.parseInt(statisticsObject.getOffsides()) + Integer.parseInt(statisticsObject2.getOffsides())));
            }
        }
        if ((total_shots = statisticsObject.getSubstitutions()) != null && total_shots.length() > 0) {
            // Written differently from the other blocks, but the negated test is the same rule:
            // the second value must be non-null with length above zero.
            total_shots = statisticsObject2.getSubstitutions();
            if (!(total_shots == null || total_shots.length() <= 0)) {
                arrayList.add(new StatisticsTypeModel(2131952301, Integer.parseInt(statisticsObject.getSubstitutions()), Integer.parseInt(statisticsObject2.getSubstitutions()), Integer.parseInt(statisticsObject.getSubstitutions()) + Integer.parseInt(statisticsObject2.getSubstitutions())));
            }
        }
        // The list can be empty when no field passes the gate on both records; callers receive an
        // empty list, never null.
        return arrayList;
    }

    /**
     * Same per-field gate and sum-as-total rule as getShooting, over seven other counters added in
     * fixed order, so this list holds between 0 and 7 rows. Non-integer text in any of these
     * fields throws NumberFormatException here too.
     */
    private final ArrayList<StatisticsTypeModel> getAttacks(StatisticsObject statisticsObject, StatisticsObject statisticsObject2) {
        ArrayList<StatisticsTypeModel> arrayList = new ArrayList<>();
        String fouls;
        if ((fouls = statisticsObject.getFouls()) != null && fouls.length() > 0) {
            if ((fouls = statisticsObject2.getFouls()) != null && fouls.length() > 0) {
                // Example: fouls "14" and "9" yield one row with 14, 9 and a total of 23.
                arrayList.add(new StatisticsTypeModel(2131951908, Integer.parseInt(statisticsObject.getFouls()), Integer.parseInt(statisticsObject2.getFouls()), Integer.parseInt(statisticsObject.getFouls()) + Integer.parseInt(statisticsObject2.getFouls())));
            }
        }
        if ((fouls = statisticsObject.getGoalkeeper_saves()) != null && fouls.length() > 0) {
            if ((fouls = statisticsObject2.getGoalkeeper_saves()) != null && fouls.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952235, Integer.parseInt(statisticsObject.getGoalkeeper_saves()), Integer.parseInt(statisticsObject2.getGoalkeeper_saves()), Integer.parseInt(statisticsObject.getGoalkeeper_saves()) + Integer.parseInt(statisticsObject2.getGoalkeeper_saves())));
            }
        }
        if ((fouls = statisticsObject.getGoal_kick()) != null && fouls.length() > 0) {
            if ((fouls = statisticsObject2.getGoal_kick()) != null && fouls.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131951919, Integer.parseInt(statisticsObject.getGoal_kick()), Integer.parseInt(statisticsObject2.getGoal_kick()), Integer.parseInt(statisticsObject.getGoal_kick()) + Integer.parseInt(statisticsObject2.getGoal_kick())));
            }
        }
        if ((fouls = statisticsObject.getBall_safe()) != null && fouls.length() > 0) {
            if ((fouls = statisticsObject2.getBall_safe()) != null && fouls.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131951686, Integer.parseInt(statisticsObject.getBall_safe()), Integer.parseInt(statisticsObject2.getBall_safe()), Integer.parseInt(statisticsObject.getBall_safe()) + Integer.parseInt(statisticsObject2.getBall_safe())));
            }
        }
        if ((fouls = statisticsObject.getTackles()) != null && fouls.length() > 0) {
            if ((fouls = statisticsObject2.getTackles()) != null && fouls.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952311, Integer.parseInt(statisticsObject.getTackles()), Integer.parseInt(statisticsObject2.getTackles()), Integer.parseInt(statisticsObject.getTackles()) + Integer.parseInt(statisticsObject2.getTackles())));
            }
        }
        if ((fouls = statisticsObject.getThrow_in()) != null && fouls.length() > 0) {
            if ((fouls = statisticsObject2.getThrow_in()) != null && fouls.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952341, Integer.parseInt(statisticsObject.getThrow_in()), Integer.parseInt(statisticsObject2.getThrow_in()), Integer.parseInt(statisticsObject.getThrow_in()) + Integer.parseInt(statisticsObject2.getThrow_in())));
            }
        }
        if ((fouls = statisticsObject.getInjuries()) != null && fouls.length() > 0) {
            if ((fouls = statisticsObject2.getInjuries()) != null && fouls.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131951936, Integer.parseInt(statisticsObject.getInjuries()), Integer.parseInt(statisticsObject2.getInjuries()), Integer.parseInt(statisticsObject.getInjuries()) + Integer.parseInt(statisticsObject2.getInjuries())));
            }
        }
        // Returned even when empty, so callers can iterate it without a null check.
        return arrayList;
    }

    /**
     * Applies the same gate and summing to the three card counters, giving at most 3 rows in the
     * order yellow-red, yellow, red.
     */
    private final ArrayList<StatisticsTypeModel> getDisciplinary(StatisticsObject statisticsObject, StatisticsObject statisticsObject2) {
        ArrayList<StatisticsTypeModel> arrayList = new ArrayList<>();
        String yellowredcards;
        if ((yellowredcards = statisticsObject.getYellowredcards()) != null && yellowredcards.length() > 0) {
            if ((yellowredcards = statisticsObject2.getYellowredcards()) != null && yellowredcards.length() > 0) {
                // A side with "0" still passes the gate because only null or empty strings are
                // skipped, so "0" and "1" give a row with 0, 1 and a total of 1.
                arrayList.add(new StatisticsTypeModel(2131952427, Integer.parseInt(statisticsObject.getYellowredcards()), Integer.parseInt(statisticsObject2.getYellowredcards()), Integer.parseInt(statisticsObject.getYellowredcards()) + Integer.parseInt(statisticsObject2.getYellowredcards())));
            }
        }
        if ((yellowredcards = statisticsObject.getYellow_cards()) != null && yellowredcards.length() > 0) {
            if ((yellowredcards = statisticsObject2.getYellow_cards()) != null && yellowredcards.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952426, Integer.parseInt(statisticsObject.getYellow_cards()), Integer.parseInt(statisticsObject2.getYellow_cards()), Integer.parseInt(statisticsObject.getYellow_cards()) + Integer.parseInt(statisticsObject2.getYellow_cards())));
            }
        }
        if ((yellowredcards = statisticsObject.getRed_cards()) != null && yellowredcards.length() > 0) {
            if ((yellowredcards = statisticsObject2.getRed_cards()) != null && yellowredcards.length() > 0) {
                arrayList.add(new StatisticsTypeModel(2131952201, Integer.parseInt(statisticsObject.getRed_cards()), Integer.parseInt(statisticsObject2.getRed_cards()), Integer.parseInt(statisticsObject.getRed_cards()) + Integer.parseInt(statisticsObject2.getRed_cards())));
            }
        }
        // Empty when neither record has any card field on both sides.
        return arrayList;
    }

    // Instance form used by the Kotlin statistics fetch.
    public final StatisticsItems compareStatistics(StatisticsObject statisticsObject, StatisticsObject statisticsObject2) {
        // Delegates to the static form with this instance, so both entry points produce identical
        // results.
        return compareStatistics(this, statisticsObject, statisticsObject2);
    }

    // Returns null when either side has no ball possession value.
    public static final StatisticsItems compareStatistics(StatisticsComparator comparator, StatisticsObject statisticsObject, StatisticsObject statisticsObject2) {
        // All three lists are built before the possession check below. A non-numeric field
        // therefore throws even when the method would otherwise have returned null for missing
        // possession, and nothing is short-circuited.
        ArrayList<StatisticsTypeModel> shooting = comparator.getShooting(statisticsObject, statisticsObject2);
        ArrayList<StatisticsTypeModel> attacks = comparator.getAttacks(statisticsObject, statisticsObject2);
        ArrayList<StatisticsTypeModel> disciplinary = comparator.getDisciplinary(statisticsObject, statisticsObject2);
        // Possession is read as a Number object, not a string, so absence shows up as null rather
        // than an empty string and gets no length test.
        Number ball_possession;
        // The second record is checked first; if its possession is null the three lists just built
        // are discarded and null is returned, so callers must handle a null StatisticsItems.
        if ((ball_possession = statisticsObject2.getBall_possession()) == null) {
            return null;
        }
        Number ball_possession1;
        // Same rule for the first record; a single missing side is enough to drop the whole
        // comparison.
        if ((ball_possession1 = statisticsObject.getBall_possession()) == null) {
            return null;
        }
        // intValue truncates any fraction rather than rounding, so a Double of 55.7 becomes 55,
        // unlike the rounded pass percentage above. The first record's possession is passed before
        // the second's, matching the first-then-second order used in every StatisticsTypeModel
        // row.
        return new StatisticsItems(shooting, attacks, disciplinary, ball_possession1.intValue(), ball_possession.intValue());
    }
}
