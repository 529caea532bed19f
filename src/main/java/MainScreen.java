/*
 * Runs a day-based city life game on a J2ME canvas. A background thread animates the sky and
 * repaints, while keyPressed drives a screen state machine (title, city walk, place dialogue, item
 * list, ending) and paint draws whichever screen is current. All game progress lives in static
 * fields shared by these methods. Entering a place loads its dialogue from CityContent, and choice
 * lines go through choiceRules, which may open a list. When the lines run out, finishVisit applies
 * visitResults and returns to the city or shows an ending.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainScreen extends Canvas implements Runnable {

	// 游戏状态：0 序章，1 进行中，2 结婚，3 失去金莲
	public static int gameState;
	public static int day;
	public static int money;
	public static int stamina;
	public static int literacy;
	public static int martialSkill;
	public static int affection;
	public static int gangRank;//0 没入帮，1 小弟，2 老大
	public static int choice;//最近一次选的选项，0 或 1
	public static int eventOutcome;
	public static int wangVisitCount;
	public static int letterStage;
	public static int poetryContestDone;
	public static int martialContestDone;
	public static int snackShopEventCount;
	public static int giftIndex;
	public static int pearlStage;
	public static int betStage;
	public static int dice1;
	public static int dice2;
	public static int dice3;

	// 道具：{价格, 数量}
	public static String[] itemNames = { "胭脂", "香囊", "玉镯", "金钗", "丝巾", "纸扇", "人参", "补药", "夜明珠" };
	/**
	 * Each row is {price, count} and matches itemNames by index; the lists use 0..5 as gifts, 6..7
	 * as stamina items and 8 as the pearl.
	 */
	public static int[][] items = { { 200, 0 }, { 200, 0 }, { 800, 0 }, { 800, 0 }, { 800, 0 }, { 10, 0 },
			{ 300, 0 }, { 100, 0 }, { 1500, 0 } };

	// 画面
	public static final int SCREEN_TITLE = 0;
	public static final int SCREEN_CITY = 1;
	public static final int SCREEN_PLACE = 2;
	public static final int SCREEN_LIST = 3;
	public static final int SCREEN_ENDING = 4;
	public static int screen = SCREEN_TITLE;
	public static int selection;//标题菜单、选项和列表里箭头所指的一行

	// 城市地图，每格16x16，门那一行里的负数是该地点的门
	public static final int MAP_COLUMNS = 48;
	/**
	 * Values index cityUpImages; both rows are drawn for each of the 48 columns.
	 */
	public static int[][] cityUpMap = {
			{ 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2, 0,1,1,2 },
			{ 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3, 3,3,3,3 } };
	/**
	 * Row 1 holds door ids -1..-12 at columns 1, 5, 9 and so on, so door -4 sits at column 13,
	 * which is x 208; negative tiles are drawn with cityDownImages[3].
	 */
	public static int[][] cityDownMap = {
			{ 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2, 2,1,1,2 },
			{ 2,-1,0,2, 2,-2,0,2, 2,-3,0,2, 2,-4,0,2, 2,-5,0,2, 2,-6,0,2, 2,-7,0,2, 2,-8,0,2, 2,-9,0,2, 2,-10,0,2, 2,-11,0,2, 2,-12,0,2 } };
	public static int[] groundMap = { 0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1,0,1 };
	/**
	 * Pixel x of the sprite's left edge, kept within 0..752 by keyPressed.
	 */
	public static int personX;//人物在地图上的横坐标
	public static int birdX = 176;
	public static int birdFrame;
	public static int cloudX = 120;

	// 当前地点的对话
	public static int placeId;
	/**
	 * Parallel to effects: null lines are skipped, lines starting with "_" are two-option choices,
	 * and effects gives the speaker for the other lines.
	 */
	public static String[] lines;
	public static int[] effects;
	public static int lineIndex;

	// 列表：买东西、送礼物、用道具
	public static final int LIST_BUY = 0;
	public static final int LIST_GIVE = 1;
	public static final int LIST_USE = 2;
	public static int listMode;
	/**
	 * Holds Integer item indices; one extra "leave" row is implied at index size().
	 */
	public static Vector listRows = new Vector();

	static final int TOP_LEFT = Graphics.TOP | Graphics.LEFT;
	static Random random = new Random();
	static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	Image coverImage = CityContent.getCoverImage();
	Image arrowImage = CityContent.getArrowImage();
	Image infoBoardImage = CityContent.getInfoBoardImage();
	Image[] cityUpImages = CityContent.getCityUpImages();
	Image[] cityDownImages = CityContent.getCityDownImages();
	Image[] groundImages = CityContent.getGroundImages();
	Image personImage = CityContent.getPersonImage();
	Image[] birdImages = CityContent.getBirdImages();
	Image cloudImage = CityContent.getCloudImage();
	Image aqiangImage = CityContent.getAqiangImage();
	Image boardImage = CityContent.getBoardImage();
	Image[] headImages = CityContent.getHeadImages();
	Image backImage = CityContent.getBackImage();
	Image xxImage = CityContent.getXxImage();
	static Image sceneImage;
	static Image characterImage;
	static Image endingImage;

	/**
	 * Goes fullscreen and starts the animation loop in run.
	 */
	public MainScreen(ZWFRZMIDlet midlet) {
		setFullScreenMode(true);
		new Thread(this).start();
	}

	/**
	 * Ticks every 100 ms: the bird frame toggles, birds move 3 px and the cloud 1 px, and each
	 * wraps back to x 176 once it is fully off the left edge.
	 */
	public void run() {
		while (true) {
			// 鸟和云在天上飞
			birdFrame = 1 - birdFrame;
			birdX = birdX < -80 ? 176 : birdX - 3;
			cloudX = cloudX < -48 ? 176 : cloudX - 1;
			repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Resets all counters and item counts but keeps prices, then starts in the prologue at door -4
	 * with gameState 0, which visitResults turns into 1.
	 */
	static void newGame() {
		gameState = 0;
		day = 1;
		money = 500;
		stamina = 100;
		literacy = martialSkill = affection = gangRank = choice = eventOutcome = wangVisitCount = 0;
		letterStage = poetryContestDone = martialContestDone = snackShopEventCount = giftIndex = 0;
		pearlStage = betStage = dice1 = dice2 = dice3 = 0;
		for (int i = 0; i < items.length; i++) {
			items[i][1] = 0;
		}
		personX = doorX(-4);
		enterPlace(-4);//序章在龙凤楼
	}

	/**
	 * Scans door row 1 for the id and returns its pixel x; an unknown id returns 0.
	 */
	static int doorX(int id) {
		for (int col = 0; col < MAP_COLUMNS; col++) {
			if (cityDownMap[1][col] == id) {
				return col * 16;
			}
		}
		return 0;
	}

	// 人物站在哪个门前，不在门前返回0
	public static int doorAtPerson() {
		// Uses the sprite centre, for example personX 200 gives (208)/16 = column 13, which is
		// door -4.
		int tile = cityDownMap[1][(personX + 8) / 16];
		return tile < 0 ? tile : 0;
	}

	/**
	 * Rolls the random outcome once on entry for -9 (0..3) and -10 (0..1), so the dialogue and the
	 * later visitResults see the same value.
	 */
	static void enterPlace(int id) {
		placeId = id;
		choice = 0;
		if (id == -9) {
			eventOutcome = random.nextInt(4);
		}
		if (id == -10) {
			eventOutcome = random.nextInt(2);
		}
		sceneImage = CityContent.getSceneImage(id);
		characterImage = CityContent.getCharacterImage(id);
		// Starts at -1 so continueDialogue's pre-increment lands on the first non-null line.
		lineIndex = -1;
		continueDialogue();
	}

	// 重新取对话（随选项变化），接着说下一句
	static void continueDialogue() {
		screen = SCREEN_PLACE;
		lines = CityContent.getDialogueLines(placeId);
		effects = CityContent.getDialogueEffects(placeId);
		selection = 0;
		// Skips null entries, so content can blank out lines that do not apply to the current
		// state.
		do {
			lineIndex++;
		} while (lineIndex < lines.length && lines[lineIndex] == null);
		if (lineIndex >= lines.length) {
			// May re-enter a place, and that call reaches continueDialogue again, for example the
			// extra home visit after day 35.
			finishVisit();
		}
	}

	public static boolean isChoiceLine() {
		// Assumes lineIndex is valid, which holds while screen is SCREEN_PLACE.
		return screen == SCREEN_PLACE && lines[lineIndex].startsWith("_");
	}

	static void pickChoice() {
		choice = selection;
		// If choiceRules switched to a list, the dialogue pauses here and resumes when pickListRow
		// calls continueDialogue.
		choiceRules();
		if (screen == SCREEN_PLACE) {
			continueDialogue();
		}
	}

	// 选的时候就生效的规则
	static void choiceRules() {
		switch (placeId) {
		case -1:
			if (choice == 1) {
				openList(LIST_USE, 6, 7);
			}
			break;
		case -2:
			// Betting spans two choice lines: choosing 0 with at least 200 money sets stage 1, and
			// the next choice (big or small) rolls the dice that visitResults settles.
			if (betStage == 1) {//压大压小时掷骰子
				dice1 = random.nextInt(6) + 1;
				dice2 = random.nextInt(6) + 1;
				dice3 = random.nextInt(6) + 1;
			} else if (choice == 0 && money >= 200) {
				betStage = 1;
			}
			break;
		case -3:
			if (choice == 0 && !pearlOffer()) {
				openList(LIST_BUY, 0, 5);
			}
			break;
		case -4:
			// Does nothing before the game starts, when the player declines, or once ransom terms
			// are met; the ransom choice is handled in visitResults.
			if (gameState != 1 || choice != 0 || (affection >= 100 && money >= 10000)) {
				break;
			}
			// Every 7th day is a gift day; with no gift items, or on other days without the fee,
			// choice is forced to 1 so the visit counts as a chat.
			if (day % 7 == 0) {
				if (!openList(LIST_GIVE, 0, 5)) {
					choice = 1;//没有礼物就聊天
				}
			} else if (money < fee()) {
				choice = 1;
			}
			break;
		case -7:
			if (choice == 0) {
				openList(LIST_BUY, 6, 7);
			}
			break;
		case -11:
			if (choice == 0) {
				openList(LIST_BUY, 8, 8);
			}
			break;
		}
	}

	// 礼品店老板要买夜明珠
	static boolean pearlOffer() {
		// True while the pearl has been bought (stage 2) or the offer was turned down once (stage
		// 3) and one is still held.
		return pearlStage >= 2 && pearlStage <= 3 && items[8][1] > 0;
	}

	// 见金莲的钱
	static int fee() {
		return money >= 10000 ? 1000 : 500;
	}

	static void addMoney(int amount) {
		// Money is floored at 0; stamina below is capped at 100 but has no floor, and stamina at
		// or below 0 ends the game in finishVisit.
		money = Math.max(0, money + amount);
	}

	static void addStamina(int amount) {
		stamina = Math.min(100, stamina + amount);
	}

	// 打工：赚100两，累一点
	static void work() {
		addMoney(100);
		addStamina(-10);
	}

	// 交100两学费（练武、求学），钱不够就学不了
	static boolean payLesson() {
		if (money < 100) {
			return false;
		}
		addMoney(-100);
		addStamina(-10);
		return true;
	}

	// 对话说完后的结果，按选出这段对话的状态来算
	static void visitResults() {
		switch (placeId) {
		case -1:
			if (gameState == 1 && choice == 0) {
				// Sleeping at home starts a new day at full stamina; reaching day 36 ends the
				// game.
				day++;
				stamina = 100;
				if (day > 35) {
					gameState = 3;
				}
			}
			break;
		case -2:
			if (betStage == 1) {
				// A dice total above 9 means "big", which pays on choice 0; for example 4+3+5=12
				// with choice 0 gives +400, otherwise the bet loses 200.
				addMoney(choice == ((dice1 + dice2 + dice3) > 9 ? 0 : 1) ? 400 : -200);
				betStage = 0;
			}
			break;
		case -3:
			if (pearlOffer()) {
				if (choice == 0) {
					addMoney(3000);
					items[8][1]--;
					pearlStage = 4;
				} else {
					pearlStage = 3;
				}
			} else if (day >= 21 && day <= 28 && pearlStage < 2) {
				pearlStage = 1;
			}
			break;
		case -4:
			if (gameState == 0) {
				gameState = 1;
			} else if (affection >= 100 && money >= 10000) {
				if (choice == 0) {//赎身
					addMoney(-10000);
					gameState = 2;
				}
			} else if (day % 7 == 0) {
				// On gift days affection at 100 or more yields 2000; a chat adds 5, giftIndex 0..1
				// adds 10 and 2..4 adds 20, while item 5 adds nothing. giftIndex keeps the last
				// gift given.
				if (affection >= 100) {//金莲的积蓄
					addMoney(2000);
				}
				if (choice == 1) {
					affection += 5;
				} else if (giftIndex <= 1) {
					affection += 10;
				} else if (giftIndex <= 4) {
					affection += 20;
				}
				addStamina(-20);
			} else if (affection < 100 && choice == 0) {
				addMoney(-fee());
				affection += 10;
				addStamina(-20);
			}
			break;
		case -5:
			// The martial contest runs once, on the first visit after day 28: 90 or more pays
			// 3000, 50..89 pays 1000.
			if (day > 28 && martialContestDone == 0) {
				martialContestDone = 1;
				if (martialSkill >= 90) {
					addMoney(3000);
				} else if (martialSkill >= 50) {
					addMoney(1000);
				}
			} else if (choice == 1) {
				work();
			} else if (payLesson()) {
				martialSkill += 10;
			}
			break;
		case -6:
			// The special event applies at most twice within days 14..21; otherwise a snack costs
			// 20 for +20 stamina.
			if (day >= 14 && day <= 21 && snackShopEventCount < 2) {
				snackShopEventCount++;
				if (choice == 0 && martialSkill > 60) {
					addMoney(1000);
				} else if (choice == 0) {
					addStamina(-20);
				}
			} else if (choice == 0 && money >= 20) {
				addMoney(-20);
				addStamina(20);
			}
			break;
		case -7:
			// The letter chain alternates places: -7 sets stage 1, -8 gives 1→2 (+200), -8 during
			// days 22..28 gives 2→3, -7 gives 3→4 (+200), and -8 gives 4→5 (+500).
			if (day >= 14 && day <= 21 && letterStage == 0) {
				letterStage = 1;
			} else if (letterStage == 3) {
				letterStage = 4;
				addMoney(200);
			}
			break;
		case -8:
			if (letterStage == 1) {
				letterStage = 2;
				addMoney(200);
			} else if (day > 21 && day <= 28 && letterStage == 2) {
				letterStage = 3;
			} else if (letterStage == 4) {
				letterStage = 5;
				addMoney(500);
			} else if (day > 28 && poetryContestDone == 0) {
				poetryContestDone = 1;
				// Here the top tier needs literacy strictly above 90.
				if (literacy > 90) {
					addMoney(3000);
				} else if (literacy >= 50) {
					addMoney(1000);
				}
			} else if (choice == 1) {
				work();
			} else if (payLesson()) {
				literacy += 10;
			}
			break;
		case -9:
			if (choice == 0) {//散步
				switch (eventOutcome) {
				case 0:addStamina(10);break;
				case 1:addStamina(-10);break;
				case 2:addMoney(100);break;
				case 3:addMoney(-100);break;
				}
			} else {//寻宝
				addStamina(-10);
				// Treasure hunting always costs 10 stamina; outcome 3 pays nothing.
				switch (eventOutcome) {
				case 0:addMoney(50);break;
				case 1:addMoney(500);break;
				case 2:addMoney(1000);break;
				}
			}
			break;
		case -10:
			// The first two visits after day 4 each pay 100, whatever the choice.
			if (wangVisitCount < 2 && day > 4) {//拍马屁的赏钱
				wangVisitCount++;
				addMoney(100);
			}
			if (choice == 0) {
				work();
				if (eventOutcome == 1) {
					addMoney(100);
				}
			}
			break;
		case -12:
			// Rank 0 joins on choice 0; rank 1 works for +5 martial on choice 0, or on choice 1 is
			// promoted if martial is above 70, otherwise loses 30 stamina; rank 2 earns 500 on
			// choice 0.
			if (gangRank == 0) {
				if (choice == 0) {
					gangRank = 1;
				}
			} else if (gangRank == 1 && choice == 0) {
				work();
				martialSkill += 5;
			} else if (gangRank == 1 && martialSkill > 70) {
				gangRank = 2;
				addMoney(500);
				addStamina(-10);
			} else if (gangRank == 1) {
				addStamina(-30);
			} else if (choice == 0) {
				addMoney(500);
				addStamina(-10);
			}
			break;
		}
	}

	static void finishVisit() {
		// Remembers the state so the move from 1 to 3 replays the home dialogue before the ending;
		// on the next finish, gameState 3 passes the check below.
		int stateBefore = gameState;
		visitResults();
		if (stateBefore == 1 && gameState == 3) {
			enterPlace(-1);//过了第35天：再说一遍家里的话，然后结局
			return;
		}
		if (gameState >= 2 || stamina <= 0) {
			endingImage = CityContent.getEndingImage();
			screen = SCREEN_ENDING;
		} else {
			screen = SCREEN_CITY;
		}
	}

	// 列表里只放有的东西（买的时候全放），没有可放的就不打开
	static boolean openList(int mode, int first, int last) {
		// Buy mode lists the whole range, the other modes only held items; returning false leaves
		// the screen unchanged.
		listRows.removeAllElements();
		for (int i = first; i <= last; i++) {
			if (mode == LIST_BUY || items[i][1] > 0) {
				listRows.addElement(new Integer(i));
			}
		}
		if (listRows.isEmpty()) {
			return false;
		}
		listMode = mode;
		selection = 0;
		screen = SCREEN_LIST;
		return true;
	}

	static void pickListRow() {
		// Leaving a gift list without giving turns the visit into a chat.
		if (selection == listRows.size()) {//离开
			if (listMode == LIST_GIVE) {
				choice = 1;
			}
			continueDialogue();
			return;
		}
		int item = ((Integer) listRows.elementAt(selection)).intValue();
		switch (listMode) {
		case LIST_BUY:
			// A purchase the player cannot afford is silently ignored, and the list stays open.
			if (money >= items[item][0]) {
				addMoney(-items[item][0]);
				items[item][1]++;
				if (item == 8 && pearlStage < 2) {
					pearlStage = 2;
				}
			}
			return;//买完还可以接着买
		case LIST_GIVE:
			giftIndex = item;
			items[item][1]--;
			break;
		case LIST_USE:
			items[item][1]--;
			addStamina(item == 6 ? 50 : 20);//人参 +50，补药 +20
			break;
		}
		continueDialogue();
	}

	/**
	 * Synchronized with paint so a frame never draws half-updated state.
	 */
	protected synchronized void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		switch (screen) {
		case SCREEN_TITLE:
			if (action == UP || action == DOWN) {
				selection = 1 - selection;
			} else if (action == FIRE) {
				if (selection == 0) {
					newGame();
				} else {
					ZWFRZMIDlet.quit();
				}
			}
			break;
		case SCREEN_CITY:
			if (action == LEFT) {
				personX = Math.max(0, personX - 8);
			} else if (action == RIGHT) {
				// 752 keeps the 16 px sprite on the 768 px map.
				personX = Math.min(MAP_COLUMNS * 16 - 16, personX + 8);
			} else if ((action == FIRE || action == UP) && doorAtPerson() != 0) {
				enterPlace(doorAtPerson());
			}
			break;
		case SCREEN_PLACE:
			if (!isChoiceLine()) {
				if (action == FIRE) {
					continueDialogue();
				}
			} else if (action == UP || action == DOWN) {
				selection = 1 - selection;
			} else if (action == FIRE) {
				pickChoice();
			}
			break;
		case SCREEN_LIST:
			if (action == UP) {
				// Moves up with wraparound across size+1 rows; for example size 3 and selection 0
				// gives 3, the leave row.
				selection = (selection + listRows.size()) % (listRows.size() + 1);
			} else if (action == DOWN) {
				selection = (selection + 1) % (listRows.size() + 1);
			} else if (action == FIRE) {
				pickListRow();
			}
			break;
		case SCREEN_ENDING:
			if (action == FIRE) {
				selection = 0;
				screen = SCREEN_TITLE;
			}
			break;
		}
		repaint();
	}

	protected void keyRepeated(int keyCode) {
		if (screen == SCREEN_CITY) {
			// Only city walking repeats while a key is held; other screens act once per press.
			keyPressed(keyCode);//按住左右键一直走
		}
	}

	protected synchronized void paint(Graphics g) {
		g.setFont(font);
		g.setColor(0);
		switch (screen) {
		case SCREEN_TITLE:
			// Layout assumes a 176x220 screen, as in drawCity.
			g.drawImage(coverImage, 0, 0, TOP_LEFT);
			g.drawString("开始游戏", 88, 150, Graphics.TOP | Graphics.HCENTER);
			g.drawString("退出游戏", 88, 174, Graphics.TOP | Graphics.HCENTER);
			g.drawImage(arrowImage, 52, 154 + selection * 24, TOP_LEFT);
			break;
		case SCREEN_CITY:
			drawCity(g);
			break;
		case SCREEN_PLACE:
			drawPlace(g);
			break;
		case SCREEN_LIST:
			g.drawImage(backImage, 0, 0, TOP_LEFT);
			for (int i = 0; i <= listRows.size(); i++) {
				String row = "离开";
				if (i < listRows.size()) {
					int item = ((Integer) listRows.elementAt(i)).intValue();
					row = itemNames[item] + "  " + (listMode == LIST_BUY ? items[item][0] + "两" : "x" + items[item][1]);
				}
				g.drawString(row, 30, 20 + i * 22, TOP_LEFT);
			}
			g.drawImage(arrowImage, 16, 24 + selection * 22, TOP_LEFT);
			break;
		case SCREEN_ENDING:
			g.setColor(0xffffff);
			g.fillRect(0, 0, 176, 220);
			g.drawImage(endingImage, 0, 0, TOP_LEFT);
			String[] endingLines = CityContent.getEndingLines();
			g.setColor(0);
			for (int i = 0; i < endingLines.length; i++) {
				g.drawString(endingLines[i], 88, 128 + i * (font.getHeight() + 2), Graphics.TOP | Graphics.HCENTER);
			}
			break;
		}
	}

	void drawCity(Graphics g) {
		// Centres the sprite at x 88 and clamps to 0..592; for example personX 208 gives camera
		// 128.
		int cameraX = Math.max(0, Math.min(MAP_COLUMNS * 16 - 176, personX + 8 - 88));
		g.setColor(0x88ccff);//天空
		g.fillRect(0, 0, 176, 220);
		g.drawImage(cloudImage, cloudX, 44, TOP_LEFT);
		g.drawImage(birdImages[birdFrame], birdX, 60, TOP_LEFT);
		g.drawImage(birdImages[1 - birdFrame], birdX + 40, 76, TOP_LEFT);
		// Draws only the columns that overlap the 176 px view.
		for (int col = cameraX / 16; col < MAP_COLUMNS && col * 16 < cameraX + 176; col++) {
			int x = col * 16 - cameraX;
			for (int row = 0; row < 2; row++) {
				int tile = cityDownMap[row][col];
				g.drawImage(cityUpImages[cityUpMap[row][col]], x, 124 + row * 16, TOP_LEFT);
				g.drawImage(cityDownImages[tile < 0 ? 3 : tile], x, 156 + row * 16, TOP_LEFT);
				// The ground band uses the same groundMap tile for both rows.
				g.drawImage(groundImages[groundMap[col]], x, 188 + row * 16, TOP_LEFT);
			}
		}
		g.drawImage(personImage, personX - cameraX, 156, TOP_LEFT);
		int door = doorAtPerson();
		if (door != 0) {
			// Centres the place name and arrow over the door tile, not over the player.
			int doorCenter = doorX(door) + 8 - cameraX;
			g.setColor(0);
			g.drawString(CityContent.getPlaceName(door), doorCenter, 96, Graphics.TOP | Graphics.HCENTER);
			g.drawImage(arrowImage, doorCenter - 4, 112, TOP_LEFT);
		}
		g.drawImage(infoBoardImage, 0, 0, TOP_LEFT);
		g.setColor(0);
		g.drawString("第" + day + "天  银两:" + money, 4, 2, TOP_LEFT);
		g.drawString("体力:" + stamina + " 文采:" + literacy + " 武功:" + martialSkill + " 好感:" + affection, 4, 16, TOP_LEFT);
	}

	void drawPlace(Graphics g) {
		g.drawImage(sceneImage, 0, 0, TOP_LEFT);
		g.drawImage(aqiangImage, 4, 24, TOP_LEFT);
		if (characterImage != null) {
			g.drawImage(characterImage, 112, 24, TOP_LEFT);
		}
		g.drawImage(boardImage, 0, 124, TOP_LEFT);
		String line = lines[lineIndex];
		g.setColor(0);
		if (line.startsWith("_")) {
			// "_加入_不加入" 的两个选项
			int second = line.indexOf('_', 1);
			String[] options = { line.substring(1, second), line.substring(second + 1) };
			for (int i = 0; i < 2; i++) {
				g.drawImage(xxImage, 56, 136 + i * 30, TOP_LEFT);
				g.drawString(options[i], 88, 139 + i * 30, Graphics.TOP | Graphics.HCENTER);
			}
			g.drawImage(arrowImage, 44, 142 + selection * 30, TOP_LEFT);
			return;
		}
		int speaker = effects[lineIndex];
		int x = 4;
		// Only speakers 0..10 have heads; with a head the text starts at x 48 instead of 4.
		if (speaker >= 0 && speaker <= 10) {//50 路人和 100 旁白不画头像
			g.drawImage(headImages[speaker], 4, 130, TOP_LEFT);
			x = 48;
		}
		// 按板子的宽度折行
		int y = 128;
		int start = 0;
		for (int end = 1; end <= line.length(); end++) {
			// The end==length test comes first, so the width call never reads past the string;
			// otherwise it breaks before a character that would push the width past 172-x.
			if (end == line.length() || font.substringWidth(line, start, end + 1 - start) > 172 - x) {
				g.drawString(line.substring(start, end), x, y, TOP_LEFT);
				y += font.getHeight();
				start = end;
			}
		}
	}
}
