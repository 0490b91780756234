package unnamed;

public class BorEaliSSUReLiq extends BotaniaItems {
}
