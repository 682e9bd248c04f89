// Stand-in host for NeoForge and Minecraft: loads the mod, makes a server level with a player, plays the player's and the game's parts.
package standin;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public final class Host {
	public static final IEventBus MOD_BUS = BusBuilder.builder().build();
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
	public static RegisterRangeSelectItemModelPropertyEvent itemModelProperties;
	private static RegisterMenuScreensEvent screens;
	private static EntityRenderersEvent.RegisterLayerDefinitions layers;
	private static EntityRenderersEvent.RegisterRenderers renderers;
	private static final Map<EntityType<?>, EntityRenderer<?, ?>> RENDERERS = new HashMap<>();
	public final MinecraftServer server = new MinecraftServer(new ServerAdvancementManager(advancements()));
	public final ServerLevel level = new ServerLevel(server);
	public final ServerPlayer player;

	public Host() {
		loadMod();
		Minecraft.getInstance().player = player = join("Dev", 0.5, 64, 0.5);
	}

	public static void main(String[] args) {
		new Host();
		for (Registry<?> registry : BuiltInRegistries.ALL)
			registry.entries().forEach((id, v) -> {
				if (id.getNamespace().equals("factions_mod"))
					System.out.println(registry.key().location().getPath() + " " + id + (v instanceof EntityType<?> t ? " " + DefaultAttributes.SUPPLIERS.get(t).values()
							: v instanceof BlockEntityType<?> t ? " item handler: " + Capabilities.ItemHandler.BLOCK.isProvidedBy(t) : v instanceof MenuType<?> t ? " screen: " + screens.screens.containsKey(t) : ""));
			});
		PayloadRegistrar.REGISTERED.keySet().forEach(type -> System.out.println("payload " + type.id()));
		TABS.forEach((key, entries) -> System.out.println("creative tab " + key.location() + " " + entries));
	}

	// NeoForge's part: construct the mod, route each @SubscribeEvent to the mod or game bus, fire the loading events
	public static synchronized void loadMod() {
		if (screens != null)
			return;
		try {
			for (String name : files("com/pelsavex/factionsmod", ".class").keySet()) {
				Class<?> c = Class.forName("com.pelsavex.factionsmod." + name.replace(".class", "").replace('/', '.'), false, Host.class.getClassLoader());
				if (c.isAnnotationPresent(Mod.class))
					c.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer(c.getAnnotation(Mod.class).value()));
				// The annotation's Dist list is not checked, so client-only subscribers are
				// registered as well, unlike NeoForge, which skips subscribers not meant for the
				// running side.
				if (c.isAnnotationPresent(EventBusSubscriber.class))
					for (Method m : c.getDeclaredMethods())
						if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()))
							subscribe(m, m.getParameterTypes()[0].asSubclass(Event.class));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		for (Registry<?> registry : BuiltInRegistries.ALL)
			MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new EntityAttributeCreationEvent());
		MOD_BUS.post(new RegisterSpawnPlacementsEvent());
		MOD_BUS.post(new RegisterCapabilitiesEvent());
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
		CreativeModeTabs.VANILLA.forEach(key -> buildTab(key, null));
		BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> buildTab(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), tab));
		layers = MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		renderers = MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
		itemModelProperties = MOD_BUS.post(new RegisterRangeSelectItemModelPropertyEvent());
		screens = MOD_BUS.post(new RegisterMenuScreensEvent());
	}

	private static <T extends Event> void subscribe(Method method, Class<T> type) {
		SubscribeEvent s = method.getAnnotation(SubscribeEvent.class);
		(IModBusEvent.class.isAssignableFrom(type) ? MOD_BUS : NeoForge.EVENT_BUS).addListener(s.priority(), s.receiveCanceled(), type, event -> {
			try {
				method.invoke(null, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	private static void buildTab(ResourceKey<CreativeModeTab> key, CreativeModeTab tab) {
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
		if (tab != null)
			tab.displayItems.accept(new CreativeModeTab.ItemDisplayParameters(), event);
		TABS.put(key, MOD_BUS.post(event).entries);
	}

	// the server's part: every data/<ns>/advancement/<path>.json on the classpath
	private static Map<ResourceLocation, JsonObject> advancements() {
		Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
		try {
			for (var file : files("data", ".json").entrySet()) {
				String[] part = file.getKey().split("/", 3);
				if (part.length == 3 && part[1].equals("advancement"))
					found.put(ResourceLocation.fromNamespaceAndPath(part[0], part[2].replace(".json", "")), JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject());
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read advancements", e);
		}
		return found;
	}

	private static Map<String, Path> files(String dir, String suffix) throws Exception {
		Map<String, Path> found = new TreeMap<>();
		for (var url : Collections.list(Host.class.getClassLoader().getResources(dir))) {
			Path root = Path.of(url.toURI());
			try (Stream<Path> walk = Files.walk(root)) {
				walk.filter(f -> f.toString().endsWith(suffix)).forEach(f -> found.put(root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), "/"), f));
			}
		}
		return found;
	}

	public ServerPlayer join(String name, double x, double y, double z) {
		ServerPlayer joined = new ServerPlayer(level, name);
		joined.setPos(x, y, z);
		level.addFreshEntity(joined);
		return joined;
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.create(level);
		entity.setPos(x, y, z);
		level.addFreshEntity(entity);
		return entity;
	}

	// uses the held item on a block's top face: the block first (not while sneaking with an item), then the item
	public InteractionResult useItemOn(ServerPlayer user, InteractionHand hand, BlockPos pos) {
		ItemStack stack = user.getItemInHand(hand);
		BlockHitResult hit = new BlockHitResult(pos, Direction.UP);
		if (!(user.isShiftKeyDown() && (!user.getMainHandItem().isEmpty() || !user.getItemInHand(InteractionHand.OFF_HAND).isEmpty()))) {
			InteractionResult result = level.getBlockState(pos).useItemOn(stack, level, user, hand, hit);
			if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND)
				result = level.getBlockState(pos).useWithoutItem(level, user, hit);
			if (result.consumesAction())
				return result;
		}
		// Unlike the game, there is no item cooldown check before the item is used, and in
		// creative mode the stack's count is not restored afterwards.
		return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(user, hand, hit));
	}

	public InteractionResult useItem(ServerPlayer user, InteractionHand hand) {
		// Calls the item directly, so unlike the game there is no cooldown check, and a
		// replacement stack that the use returns is not put into the hand.
		return user.getItemInHand(hand).getItem().use(level, user, hand);
	}

	// right-click: the entity first, then the held item
	public InteractionResult interact(ServerPlayer user, Entity target, InteractionHand hand) {
		InteractionResult result = target.interact(user, hand);
		ItemStack stack = user.getItemInHand(hand);
		return result.consumesAction() || stack.isEmpty() || !(target instanceof LivingEntity living) ? result : stack.getItem().interactLivingEntity(stack, user, living, hand);
	}

	public void attack(ServerPlayer user, Entity target) {
		ItemStack weapon = user.getMainHandItem();
		// Deals a fixed 1 damage, unlike the game's attack, which works out damage from the
		// player's attack attribute, enchantments, critical hits and knockback.
		if (target.hurtServer(level, new DamageSource(DamageTypes.PLAYER_ATTACK, user), 1) && target instanceof LivingEntity living && !weapon.isEmpty())
			weapon.hurtEnemy(living, user);
	}

	// the client's part: the screen for the open menu, made from the extra data the server wrote
	@SuppressWarnings({"unchecked", "rawtypes"})
	public AbstractContainerScreen<?> openScreen(ServerPlayer user) {
		AbstractContainerMenu open = user.containerMenu;
		AbstractContainerMenu menu = open.getType().create(open.containerId, user.getInventory(), new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(user.menuData)));
		AbstractContainerScreen<?> screen = ((RegisterMenuScreensEvent.ScreenConstructor) screens.screens.get(open.getType())).create(menu, user.getInventory(), user.menuTitle);
		screen.init(Minecraft.getInstance(), 427, 240);
		return screen;
	}

	public GuiGraphics draw(AbstractContainerScreen<?> screen) {
		GuiGraphics graphics = new GuiGraphics();
		screen.render(graphics, 0, 0, 0);
		return graphics;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T, Object> renderer(EntityType<T> type) {
		return (EntityRenderer<T, Object>) RENDERERS.computeIfAbsent(type, t -> renderers.renderers.get(t).create(new EntityRendererProvider.Context(layers.layers)));
	}

	// the textures drawn, base texture first
	@SuppressWarnings("unchecked")
	public List<ResourceLocation> render(Entity entity) {
		EntityRenderer<Entity, Object> renderer = renderer((EntityType<Entity>) entity.getType());
		Object state = renderer.createRenderState();
		renderer.extractRenderState(entity, state, 1);
		List<ResourceLocation> drawn = new ArrayList<>();
		renderer.render(state, new PoseStack(), type -> {
			drawn.add(type.texture());
			return null;
		}, 0xF000F0);
		return drawn;
	}
}
