/*
 * Drives the game's main canvas through JUnit with no window. A headless emulator starts the
 * MIDlet once, and each test then begins a new game in the city and simulates key presses. The
 * helpers build on each other: enter fires at a place's door, pick talks on to the next choice and
 * selects it, finish talks until the place closes, and visit runs all three. All tests share
 * MainScreen's static state, so each test sets the fields it relies on (money, day, stamina,
 * items) before it visits a place and asserts on the fields afterwards.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class MainScreenTest {

	/**
	 * Set once in startPhone and used by every press; it is the canvas the running MIDlet created.
	 */
	static MainScreen screen;

	@BeforeClass
	public static void startPhone() throws Exception {
		// The flag puts the MIDlet on the system class loader, so the MainScreen statics that the
		// tests read and write are the ones the game uses.
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "ZWFRZMIDlet" });
		// Startup continues on another thread, so this polls every 50 ms until both the MIDlet
		// instance and its screen exist. The wait has no timeout.
		while (ZWFRZMIDlet.instance == null || ZWFRZMIDlet.instance.screen == null) {
			Thread.sleep(50);
		}
		screen = ZWFRZMIDlet.instance.screen;
	}

	// 标题画面开始新游戏，说完序章回到城里
	@Before
	public void newGameInCity() {
		// Resets to the title screen with the first entry selected, whatever screen the previous
		// test ended on. The FIRE that follows starts a new game, and gameState 0 confirms that
		// the prologue is running.
		MainScreen.screen = MainScreen.SCREEN_TITLE;
		MainScreen.selection = 0;
		press(Canvas.FIRE);
		assertEquals(0, MainScreen.gameState);
		while (MainScreen.screen == MainScreen.SCREEN_PLACE) {
			press(Canvas.FIRE);
		}
	}

	static void press(int gameAction) {
		// Maps a game action to this device's key code so the canvas handles it as a real key
		// press.
		screen.keyPressed(screen.getKeyCode(gameAction));
	}

	static void enter(int id) {
		// Puts the person straight onto the door instead of walking there. The assertion checks
		// that FIRE opened that place.
		MainScreen.personX = MainScreen.doorX(id);
		press(Canvas.FIRE);
		assertEquals(id, MainScreen.placeId);
	}

	// 说到下一个选项，选第 option 个
	static void pick(int option) {
		// Fires past plain dialogue lines until a line offers a choice.
		while (!MainScreen.isChoiceLine()) {
			press(Canvas.FIRE);
		}
		// Only two options are handled: option 0 keeps the default highlight, and option 1 moves
		// down once.
		if (option == 1) {
			press(Canvas.DOWN);
		}
		press(Canvas.FIRE);
	}

	static void finish() {
		while (MainScreen.screen == MainScreen.SCREEN_PLACE) {
			// Fails if another choice comes up, so a visit that unexpectedly asks a second
			// question is not silently answered with the default.
			assertFalse(MainScreen.isChoiceLine());
			press(Canvas.FIRE);
		}
	}

	static void visit(int id, int option) {
		enter(id);
		pick(option);
		finish();
	}

	@Test
	public void prologueCityAndAPlace() {
		assertEquals(MainScreen.SCREEN_CITY, MainScreen.screen);
		assertEquals(1, MainScreen.gameState);
		assertEquals(1, MainScreen.day);
		assertEquals(-4, MainScreen.doorAtPerson());
		// Eight RIGHT presses move the person from door -4 to door -5.
		for (int i = 0; i < 8; i++) {
			press(Canvas.RIGHT);
		}
		assertEquals(-5, MainScreen.doorAtPerson());
		press(Canvas.FIRE);
		assertEquals("想做些什么？", MainScreen.lines[MainScreen.lineIndex]);
		pick(1);//打工
		assertEquals(1, MainScreen.choice);
		assertEquals("找些活干。", MainScreen.lines[MainScreen.lineIndex]);
		finish();
		assertEquals(600, MainScreen.money);
		assertEquals(90, MainScreen.stamina);
	}

	@Test
	public void homeRestAndUseItem() {
		MainScreen.stamina = 30;
		visit(-1, 0);//休息
		assertEquals(2, MainScreen.day);
		assertEquals(100, MainScreen.stamina);
		MainScreen.stamina = 30;
		MainScreen.items[6][1] = 1;
		enter(-1);
		pick(1);//使用道具
		assertEquals(MainScreen.SCREEN_LIST, MainScreen.screen);
		press(Canvas.FIRE);//人参
		finish();
		assertEquals(80, MainScreen.stamina);
		assertEquals(0, MainScreen.items[6][1]);
	}

	@Test
	public void betAgainstTheDice() {
		MainScreen.money = 100;
		visit(-2, 0);//钱不够下注
		assertEquals(0, MainScreen.betStage);
		assertEquals(100, MainScreen.money);
		MainScreen.money = 1000;
		enter(-2);
		pick(0);//下注
		assertEquals(1, MainScreen.betStage);
		pick(0);//压大
		finish();
		// A total above 9 counts as big. Starting from 1000, a win ends at 1400 (+400) and a loss
		// at 800 (-200).
		boolean big = MainScreen.dice1 + MainScreen.dice2 + MainScreen.dice3 > 9;
		assertEquals(big ? 1400 : 800, MainScreen.money);
		assertEquals(0, MainScreen.betStage);
	}

	@Test
	public void giftShopAndPearl() {
		MainScreen.money = 450;
		enter(-3);
		pick(0);//买礼品
		// At 450 the first two purchases succeed and the third is refused, leaving 50, so each
		// gift here costs 200.
		press(Canvas.FIRE);
		press(Canvas.FIRE);
		press(Canvas.FIRE);//钱不够第三个
		assertEquals(2, MainScreen.items[0][1]);
		assertEquals(50, MainScreen.money);
		press(Canvas.UP);
		press(Canvas.FIRE);//离开
		finish();
		// From day 21 the place offers the pearl line, and each later visit moves pearlStage on,
		// from 1 up to 4.
		MainScreen.day = 21;
		visit(-3, 1);
		assertEquals(1, MainScreen.pearlStage);
		MainScreen.money = 1500;
		enter(-11);
		pick(0);//买
		press(Canvas.FIRE);//夜明珠
		press(Canvas.DOWN);
		press(Canvas.FIRE);//离开
		finish();
		assertEquals(0, MainScreen.money);
		assertEquals(2, MainScreen.pearlStage);
		visit(-3, 1);//不卖
		assertEquals(3, MainScreen.pearlStage);
		visit(-3, 0);//卖
		assertEquals(3000, MainScreen.money);
		assertEquals(4, MainScreen.pearlStage);
		assertEquals(0, MainScreen.items[8][1]);
	}

	@Test
	public void seeJinlian() {
		MainScreen.money = 400;
		visit(-4, 0);//钱不够
		// When money is short the visit records choice 1 and charges nothing.
		assertEquals(1, MainScreen.choice);
		assertEquals(400, MainScreen.money);
		MainScreen.money = 10500;
		// A paid visit costs 1000 and 20 stamina and adds 10 affection.
		visit(-4, 0);
		assertEquals(9500, MainScreen.money);
		assertEquals(10, MainScreen.affection);
		assertEquals(80, MainScreen.stamina);
		MainScreen.day = 7;
		visit(-4, 0);//没有礼物，只好聊天
		assertEquals(15, MainScreen.affection);
		MainScreen.items[2][1] = 1;
		enter(-4);
		pick(0);
		press(Canvas.FIRE);//玉镯
		finish();
		assertEquals(2, MainScreen.giftIndex);
		assertEquals(35, MainScreen.affection);
		assertEquals(0, MainScreen.items[2][1]);
		MainScreen.affection = 100;
		MainScreen.money = 1000;
		visit(-4, 1);
		assertEquals(3000, MainScreen.money);
		assertEquals(20, MainScreen.stamina);
	}

	@Test
	public void marriedEnding() {
		// With full affection and exactly 10000, option 0 spends everything and reaches gameState
		// 2.
		MainScreen.affection = 100;
		MainScreen.money = 10000;
		visit(-4, 0);//赎身
		assertEquals(2, MainScreen.gameState);
		assertEquals(0, MainScreen.money);
		assertEquals(MainScreen.SCREEN_ENDING, MainScreen.screen);
		assertEquals("人终成眷属，两", CityContent.getEndingLines()[1]);
		press(Canvas.FIRE);
		assertEquals(MainScreen.SCREEN_TITLE, MainScreen.screen);
	}

	@Test
	public void lonelyEndingAfterDay35() {
		// Resting at home on day 35 moves the game to gameState 3 before the remaining dialogue
		// plays.
		MainScreen.day = 35;
		enter(-1);
		pick(0);
		press(Canvas.FIRE);
		assertEquals(3, MainScreen.gameState);
		assertEquals(MainScreen.SCREEN_PLACE, MainScreen.screen);
		assertEquals("唉，还是没赶在王员外之前凑够钱……", MainScreen.lines[MainScreen.lineIndex]);
		finish();
		assertEquals(MainScreen.SCREEN_ENDING, MainScreen.screen);
		assertEquals("金莲嫁给了王员", CityContent.getEndingLines()[0]);
	}

	@Test
	public void deathEnding() {
		// Working with only 10 stamina drops it to 0, which ends the game.
		MainScreen.stamina = 10;
		visit(-5, 1);//打工累死
		assertEquals(0, MainScreen.stamina);
		assertEquals(MainScreen.SCREEN_ENDING, MainScreen.screen);
		assertEquals("你因劳累过度", CityContent.getEndingLines()[0]);
	}

	@Test
	public void martialTrainingAndContest() {
		visit(-5, 0);//练武
		assertEquals(10, MainScreen.martialSkill);
		assertEquals(400, MainScreen.money);
		MainScreen.money = 50;
		visit(-5, 0);//学费不够
		assertEquals(10, MainScreen.martialSkill);
		// On day 29 with enough skill, the contest runs when the player enters, with no choice,
		// and adds 3000 to the 50 already held.
		MainScreen.day = 29;
		MainScreen.martialSkill = 90;
		enter(-5);
		finish();
		assertEquals(3050, MainScreen.money);
		assertEquals(1, MainScreen.martialContestDone);
	}

	@Test
	public void snackShopAndBrawl() {
		MainScreen.stamina = 50;
		visit(-6, 0);//吃点
		assertEquals(480, MainScreen.money);
		assertEquals(70, MainScreen.stamina);
		// On day 14 the brawl replaces eating. Stopping it with too little skill costs 20 stamina,
		// and with skill 61 it pays 1000.
		MainScreen.day = 14;
		visit(-6, 0);//阻止，武功不够
		assertEquals(50, MainScreen.stamina);
		MainScreen.martialSkill = 61;
		visit(-6, 0);
		assertEquals(1480, MainScreen.money);
		assertEquals(2, MainScreen.snackShopEventCount);
		visit(-6, 0);//闹事只有两次，这回是吃东西
		assertEquals(1460, MainScreen.money);
	}

	@Test
	public void lettersMedicineAndCollege() {
		// The letter stages advance only by alternating between places -7 and -8, and the day set
		// here makes them available.
		MainScreen.day = 14;
		enter(-7);
		finish();
		assertEquals(1, MainScreen.letterStage);
		enter(-8);
		finish();
		assertEquals(700, MainScreen.money);
		MainScreen.day = 22;
		enter(-8);
		finish();
		enter(-7);
		finish();
		assertEquals(4, MainScreen.letterStage);
		enter(-8);
		finish();
		assertEquals(5, MainScreen.letterStage);
		assertEquals(1400, MainScreen.money);
		enter(-7);
		pick(0);//买药
		press(Canvas.DOWN);
		press(Canvas.FIRE);//补药
		assertEquals(1, MainScreen.items[7][1]);
		assertEquals(MainScreen.SCREEN_LIST, MainScreen.screen);
		press(Canvas.DOWN);
		press(Canvas.FIRE);
		finish();
		visit(-8, 0);//求学
		assertEquals(10, MainScreen.literacy);
		assertEquals(1200, MainScreen.money);
		MainScreen.day = 29;
		MainScreen.literacy = 50;
		enter(-8);
		finish();
		assertEquals(2200, MainScreen.money);
		assertEquals(1, MainScreen.poetryContestDone);
	}

	@Test
	public void cityGateOutcomes() {
		// Option 0 (walk) changes stamina by ±10 for outcomes 0 and 1, or money by ±100 for
		// outcomes 2 and 3. Option 1 costs 10 stamina and adds treasure[outcome]. For example,
		// option 1 with outcome 2 ends at money 1500 and stamina 40.
		int[] walk = { 10, -10, 100, -100 };
		int[] treasure = { 50, 500, 1000, 0 };
		for (int option = 0; option < 2; option++) {
			MainScreen.money = 500;
			MainScreen.stamina = 50;
			visit(-9, option);
			int outcome = MainScreen.eventOutcome;
			assertEquals(500 + (option == 0 ? (outcome >= 2 ? walk[outcome] : 0) : treasure[outcome]), MainScreen.money);
			assertEquals(50 + (option == 0 ? (outcome < 2 ? walk[outcome] : 0) : -10), MainScreen.stamina);
		}
	}

	@Test
	public void workAtWangs() {
		MainScreen.day = 5;
		visit(-10, 0);
		assertEquals(1, MainScreen.wangVisitCount);
		// The pay depends on the random eventOutcome: outcome 1 gives 800.
		assertEquals(700 + 100 * MainScreen.eventOutcome, MainScreen.money);
		// With wangVisitCount forced to 2 and money at zero, option 1 leaves money unchanged.
		MainScreen.wangVisitCount = 2;
		MainScreen.money = 0;
		visit(-10, 1);
		assertEquals(0, MainScreen.money);
	}

	@Test
	public void gangOfTheWall() {
		visit(-12, 0);//加入
		assertEquals(1, MainScreen.gangRank);
		visit(-12, 0);//收保护费
		assertEquals(600, MainScreen.money);
		assertEquals(5, MainScreen.martialSkill);
		// Challenging for leadership with low skill keeps rank 1 and costs 40 stamina. With skill
		// 71 the challenge succeeds, and collecting then pays 500 per visit.
		visit(-12, 1);//做老大，打输了
		assertEquals(1, MainScreen.gangRank);
		assertEquals(60, MainScreen.stamina);
		MainScreen.martialSkill = 71;
		visit(-12, 1);
		assertEquals(2, MainScreen.gangRank);
		assertEquals(1100, MainScreen.money);
		visit(-12, 0);
		assertEquals(1600, MainScreen.money);
	}
}
