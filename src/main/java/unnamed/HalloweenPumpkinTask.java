package unnamed;

import com.feed_the_beast.ftbquests.quest.Quest;

/**
 * The task the collect_halloween_pumpkins type makes.
 */
public class HalloweenPumpkinTask extends CountTask {

    /**
     * All counting comes from CountTask; only the quest is passed on.
     */
    public HalloweenPumpkinTask(Quest quest) {
        super(quest);
    }
}
