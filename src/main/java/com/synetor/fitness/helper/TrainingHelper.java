/*
 * Turns a level, day and difficulty into per-set push-up counts, converts between levels and
 * targets, and serialises sets to and from " - "-joined text. It also reduces stored training
 * records to one push-up total per day, ordered by time.
 */
package com.synetor.fitness.helper;

import com.synetor.fitness.description.Description;
import com.synetor.fitness.description.TrainingCoef;
import com.synetor.fitness.model.PushUpCount;
import com.synetor.fitness.model.TrainingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrainingHelper {

    /**
     * Used both to join and to split; as a split regex it contains no special characters.
     */
    private static final String DIVIDER = " - ";

    /**
     * Each set is target * power% * coef%, with integer division that truncates: 30 * 80 * 90 /
     * 10000 = 21.
     */
    private static int[] getTraining(int target, int power, int[] trainingCoef) {
        int[] result = new int[trainingCoef.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (target * power * trainingCoef[i]) / 10000;
        }
        return result;
    }

    /**
     * The level gives the target, and the day and type choose the power and coefficient table. For
     * example, level 3, day 1, easy: target 30, power 80, so the sets are 24, 21, 19, 16, 14.
     */
    public static int[] getMyTrainingProgram(int level, int day, int typeTraining) {
        int trainingTarget = getTarget(level);
        switch (day) {
            case Description.FIRST_DAY:
                if (typeTraining == Description.EASY_TRAINING) {
                    return getTraining(trainingTarget, TrainingCoef.POWER_DAY_1, TrainingCoef.COEF_EASY_TRAINING);
                } else if (typeTraining == Description.HARD_TRAINING) {
                    return getTraining(trainingTarget, TrainingCoef.POWER_DAY_1, TrainingCoef.COEF_MEDIUM_TRAINING_1);
                } else {
                    // Difficulty codes other than easy and hard are rejected for every day.
                    throw new IllegalArgumentException("No training program");
                }
            // second day
            case 2:
                if (typeTraining == Description.EASY_TRAINING) {
                    return getTraining(trainingTarget, TrainingCoef.POWER_DAY_2, TrainingCoef.COEF_EASY_TRAINING);
                } else if (typeTraining == Description.HARD_TRAINING) {
                    return getTraining(trainingTarget, TrainingCoef.POWER_DAY_2, TrainingCoef.COEF_MEDIUM_TRAINING_2);
                } else {
                    throw new IllegalArgumentException("No training program");
                }
            case Description.LAST_DAY:
                if (typeTraining == Description.EASY_TRAINING) {
                    return getTraining(trainingTarget, TrainingCoef.POWER_DAY_3, TrainingCoef.COEF_EASY_TRAINING);
                } else if (typeTraining == Description.HARD_TRAINING) {
                    return getTraining(trainingTarget, TrainingCoef.POWER_DAY_3, TrainingCoef.COEF_MEDIUM_TRAINING_3);
                } else {
                    throw new IllegalArgumentException("No training program");
                }
            // Only days 1 to 3 have a program.
            default:
                throw new IllegalArgumentException("No day");
        }
    }

    /**
     * Levels up to 5 step by 10 reps and higher levels by 5: level 3 gives 30, and level 7 gives
     * 50 + 2*5 = 60.
     */
    public static int getTarget(int level) {
        if (level <= 5) {
            return level * 10;
        }
        return 50 + (level - 5) * 5;
    }

    /**
     * Inverse of getTarget that rounds down between steps: 54 gives 5, 55 gives 6, 57 gives 6, and
     * getLevel(getTarget(n)) returns n for non-negative n.
     */
    public static int getLevel(int target) {
        if (target < 55) {
            return target / 10;
        }
        return 5 + (target - 50) / 5;
    }

    /**
     * Joins with DIVIDER and no trailing divider: {24, 21, 19} gives "24 - 21 - 19". An empty
     * array throws, because index length - 1 is -1.
     */
    public static String trainingToString(int[] training) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < training.length - 1; i++) {
            sb.append(training[i]).append(DIVIDER);
        }
        sb.append(training[training.length - 1]);
        return sb.toString();
    }

    /**
     * A piece that is not a number stays 0 after its stack trace is printed, so "" gives {0}; a
     * null string throws.
     */
    public static int[] stringToTraining(String string) {
        String[] resultString = string.split(DIVIDER);
        int[] result = new int[resultString.length];
        for (int i = 0; i < result.length; i++) {
            try {
                result[i] = Integer.parseInt(resultString[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Compares totals only, so a short set counts as success if other sets make up the difference.
     */
    public static boolean isSuccessTraining(int[] planTraining, int[] factTraining) {
        return getSumTraining(planTraining) <= getSumTraining(factTraining);
    }

    public static int getSumTraining(int[] training) {
        int result = 0;
        for (int aTraining : training) {
            result += aTraining;
        }
        return result;
    }

    public static List<PushUpCount> sortTrainingInfoWithCount(List<TrainingInfo> list) {

        List<PushUpCount> temp = new ArrayList<>();

        if (list != null) {
            for (TrainingInfo info : list) {
                int type = info.getType();
                if (type == Description.TRIAL_TRAINING
                        || type == Description.FULL_TRAINING_SUCCESS
                        || type == Description.FULL_TRAINING_FAIL) {

                    // Each kept record's description is expected in trainingToString format, and
                    // its sets are summed into one count.
                    int[] array = stringToTraining(info.getDescription());

                    int count = 0;
                    for (int i : array) {
                        count += i;
                    }

                    PushUpCount pushUpCount = new PushUpCount();
                    pushUpCount.setCount(count);
                    pushUpCount.setTimestamp(info.getDate());
                    temp.add(pushUpCount);
                }
            }
        }

        // Sorting oldest first is required by the merge below, which only compares each item with
        // the previous group.
        Collections.sort(temp, (o1, o2) -> Long.compare(o1.getTimestamp(), o2.getTimestamp()));

        List<PushUpCount> result = new ArrayList<>();
        PushUpCount last = null;
        for (PushUpCount item : temp) {
            if (last != null) {
                long beginOfDay = TimeHelper.getBeginOfDay(item.getTimestamp());
                // Because the list is sorted, the item's midnight falling before the previous
                // group's time means both are on the same day. The counts merge, and the group
                // keeps its first timestamp: 20 at 09:00 and 30 at 18:00 become 50 at 09:00.
                if (beginOfDay < last.getTimestamp()) {
                    last.setCount(last.getCount() + item.getCount());
                } else {
                    result.add(last);
                    last = item;
                }
            } else {
                last = item;
            }
        }
        // Adds the last open group; a null or empty input gives an empty list.
        if (last != null) {
            result.add(last);
        }

        return result;
    }
}
